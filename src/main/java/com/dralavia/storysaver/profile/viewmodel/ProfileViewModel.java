/*
 * Loads a user's profile content through RxJava Single use cases, each answered by an inner
 * SingleObserver that maps the result and posts it to a MutableLiveData, which the UI reads
 * through a read-only LiveData view of the same object. A first-page request returns one UserMedia
 * that fills two paged streams at once, posts and IGTV, and stores a PageInfo cursor for each;
 * loadNextPostPage and loadNextIgtvPage then continue each stream from its own cursor. The first
 * page reads the username field, while later pages read the userId field, so each must be set
 * before the request that reads it. Every subscription joins one CompositeDisposable that is
 * disposed when the model is cleared.
 */
package com.dralavia.storysaver.profile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.UserMedia;
import com.dralavia.storysaver.n.b.feed.LoadUserStatusUseCase;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.usecase.highlight.GetUserHighlights;
import com.dralavia.storysaver.domain.usecase.impl.GetDownloadUrlUseCase;
import com.dralavia.storysaver.domain.usecase.story.PostDetailUseCase;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserProfileUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageRefreshUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.mapper.view.CommentViewMapper;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.PostViewMapper;
import com.dralavia.storysaver.mapper.view.UserViewMapper;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.model3.Highlight;
import com.dralavia.storysaver.model3.PageInfo;
import com.dralavia.storysaver.model3.PostDetail;
import com.dralavia.storysaver.model3.PostPreview;
import com.dralavia.storysaver.model3.PostPreviewPage;
import com.dralavia.storysaver.model3.PostView;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProfileViewModel extends ThemeViewModel {
    private final PlaceViewMapper mediaMapper;
    private final CommentViewMapper highlightMapper;
    private final LoadUserStatusUseCase getMedia;
    private final GetUserHighlights getHighlights;
    private final GetDownloadUrlUseCase getProfilePic;
    private final UserProfileUseCase getPostFirstPage;
    private final UserStoryPageRefreshUseCase getPostFromSecondPage;
    private final UserStoryPageUseCase getIgtvFromSecondPage;
    private final StoryByShortcodeUseCase getFullPostInfo;
    private final PostDetailUseCase getFullIgtvInfo;
    private final PostViewMapper postMapper;
    private final UserViewMapper postsInfoMapper;
    /**
     * Holds the Disposable of every request started here; it is disposed once in onCleared, and
     * RxJava disposes anything added to an already disposed CompositeDisposable right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<Resource<List<Highlight>>> storiesState = new MutableLiveData<>();
    /**
     * Same object as storiesState, typed as LiveData so observers can read but not post; each
     * ...Live field below pairs with its mutable field the same way.
     */
    private final LiveData<Resource<List<Highlight>>> storiesStateLive = storiesState;
    /**
     * Filled by loadMedia and HighlightsObserver, not by loadHighlights, which writes storiesState
     * instead.
     */
    private final MutableLiveData<Resource<Pair<List<PostDetail>, Boolean>>> highlightsState = new MutableLiveData<>();
    private final LiveData<Resource<Pair<List<PostDetail>, Boolean>>> highlightsStateLive = highlightsState;
    private final MutableLiveData<Event<Resource<DownloadTask>>> highlightState = new MutableLiveData<>();
    private final LiveData<Event<Resource<DownloadTask>>> highlightStateLive = highlightState;
    private final MutableLiveData<Event<Resource<DownloadTask>>> highlightDetailState = new MutableLiveData<>();
    private final LiveData<Event<Resource<DownloadTask>>> highlightDetailStateLive = highlightDetailState;
    private final MutableLiveData<Event<Boolean>> profilePicState = new MutableLiveData<>();
    private final LiveData<Event<Boolean>> profilePicStateLive = profilePicState;
    private final MutableLiveData<Event<Unit>> visitState = new MutableLiveData<>();
    private final LiveData<Event<Unit>> visitStateLive = visitState;
    private final MutableLiveData<Event<Resource<String>>> usernameState = new MutableLiveData<>();
    private final LiveData<Event<Resource<String>>> usernameStateLive = usernameState;
    /**
     * Posts stream: a list of previews paired with a Boolean that is the first page's isHasMore()
     * and false for every later page.
     */
    private final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> postsFirstPageState = new MutableLiveData<>();
    private final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> postsFirstPageStateLive = postsFirstPageState;
    /**
     * IGTV stream, same shape as the posts stream; the first-page request and loadNextIgtvPage
     * both write it.
     */
    private final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> postsPageState = new MutableLiveData<>();
    private final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> postsPageStateLive = postsPageState;
    /**
     * End signal for the IGTV stream, posted by loadNextIgtvPage when no further page can be
     * requested.
     */
    private final MutableLiveData<Event<Unit>> igtvPageState = new MutableLiveData<>();
    private final LiveData<Event<Unit>> igtvPageStateLive = igtvPageState;
    /**
     * End signal for the posts stream, posted by loadNextPostPage despite its name.
     */
    private final MutableLiveData<Event<Unit>> igtvRefreshState = new MutableLiveData<>();
    private final LiveData<Event<Unit>> igtvRefreshStateLive = igtvRefreshState;
    private final MutableLiveData<Event<Resource<PostView>>> fullPostState = new MutableLiveData<>();
    private final LiveData<Event<Resource<PostView>>> fullPostStateLive = fullPostState;
    private final MutableLiveData<Event<Resource<PostView>>> fullIgtvState = new MutableLiveData<>();
    private final LiveData<Event<Resource<PostView>>> fullIgtvStateLive = fullIgtvState;
    /**
     * Cursor of the posts stream, set by the first page and by each PostsPageObserver result; null
     * until then, which makes loadNextPostPage fall back to the first page.
     */
    private PageInfo highlightsPageCursor;
    /**
     * Cursor of the IGTV stream, set by the first page and by each IgtvPageObserver result; null
     * has the same fallback meaning in loadNextIgtvPage.
     */
    private PageInfo igtvPageCursor;
    /**
     * Read only by requestPostsFirstPage; userId below is read only by the two next-page requests.
     */
    private String username = "";
    private String userId = "";
    /**
     * Written with setValue in setTabFlag and handed out as MutableLiveData, not through a
     * read-only view.
     */
    private MutableLiveData<Event<Boolean>> firstTabFlag = new MutableLiveData<>();
    private MutableLiveData<Event<Boolean>> secondTabFlag = new MutableLiveData<>();
    private MutableLiveData<Event<Boolean>> thirdTabFlag = new MutableLiveData<>();

    /**
     * Answers requestPostsFirstPage; one UserMedia feeds both the posts and the IGTV stream.
     */
    private final class FirstPostsPageObserver implements SingleObserver<UserMedia> {
        @Override
        public void onError(Throwable error) {
            // Both streams get the error because requestPostsFirstPage put both into LOADING;
            // posting to only one would leave the other loading.
            postsFirstPageState.postValue(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
            postsPageState.postValue(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        @Override
        public void onSuccess(UserMedia t) {
            {
                // The cursor is saved before the page is posted, so once the UI shows this page,
                // loadNextPostPage continues from its end.
                PostPreviewPage firstPage = postsInfoMapper.toUserView(t.getPosts());
                setFirstPageCursor(firstPage.getPageInfo());
                postsFirstPageState.postValue(new Resource<>(
                        Status.SUCCESS,
                        new Pair<>(firstPage.getPostPreviews(), t.isHasMore()),
                        null
                ));
            }
            {
                // The IGTV part goes through the same mapper; its cursor goes to igtvPageCursor
                // and its previews to postsPageState.
                PostPreviewPage secondPage = postsInfoMapper.toUserView(t.getIgtvs());
                setSecondPageCursor(secondPage.getPageInfo());
                postsPageState.postValue(new Resource<>(
                        Status.SUCCESS,
                        new Pair<>(secondPage.getPostPreviews(), t.isHasMore()),
                        null
                ));
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Registering here lets onCleared cancel the request if the model is cleared before
            // the Single completes.
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadFullIgtv: maps the Post with postMapper and posts it, wrapped in an Event, to
     * fullIgtvState.
     */
    private final class IgtvInfoObserver implements SingleObserver<Post> {

        @Override
        public void onError(Throwable error) {
            getFullIgtvState().postValue(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void onSuccess(Post t) {
            getFullIgtvState().postValue(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            postMapper.toPostView(t),
                            null)
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadFullPost; works like IgtvInfoObserver but writes fullPostState.
     */
    private final class PostsInfoObserver implements SingleObserver<Post> {

        @Override
        public void onError(Throwable error) {
            getFullPostState().postValue(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void onSuccess(Post t) {
            getFullPostState().postValue(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            postMapper.toPostView(t),
                            null)
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadProfilePic: the String from GetDownloadUrlUseCase goes unchanged to
     * usernameState, not to profilePicState, which only emitTrue writes.
     */
    private final class ProfilePicObserver implements SingleObserver<String> {

        @Override
        public void onError(Throwable error) {
            getUsernameState().postValue(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void onSuccess(String t) {
            getUsernameState().postValue(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            t,
                            null)
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadHighlights by mapping each model2 Highlight to a model3 Highlight through
     * highlightMapper; storiesState receives values only from this onSuccess, with no LOADING or
     * ERROR posted for it.
     */
    private final class StoriesObserver implements SingleObserver<List<com.dralavia.storysaver.model2.Highlight>> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSuccess(List<com.dralavia.storysaver.model2.Highlight> t) {
            // collectionSizeOrDefault returns the list's size, so three highlights give an initial
            // capacity of 3; the 10 applies only to an Iterable that is not a Collection.
            List<Highlight> highlights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t, 10));
            for (com.dralavia.storysaver.model2.Highlight highlight : t) {
                highlights.add(highlightMapper.toCommentView(highlight));
            }
            storiesState.postValue(new Resource<>(
                    Status.SUCCESS,
                    highlights,
                    null
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadMedia, turning each Media into a PostDetail through mediaMapper.
     */
    private final class HighlightsObserver implements SingleObserver<Pair<List<Media>, Boolean>> {

        @Override
        public void onError(Throwable exception) {
            highlightsState.postValue(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(exception)
            ));
        }

        @Override
        public void onSuccess(Pair<List<Media>, Boolean> t) {
            // Each Media is mapped in its original order, and the Boolean from t.getSecond() is passed on
            // unchanged.
            List<Media> medias = t.getFirst();
            List<PostDetail> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medias, 10));
            for (Media media : medias) {
                mapped.add(mediaMapper.toPlaceView(media));
            }
            highlightsState.postValue(new Resource<>(
                    Status.SUCCESS,
                    new Pair<>(mapped, t.getSecond()),
                    null
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    /**
     * Answers loadNextIgtvPage; the cursor it stores decides whether the next call requests
     * another page or posts the end signal.
     */
    private final class IgtvPageObserver implements SingleObserver<PostsInfo> {

        @Override
        public void onError(Throwable error) {
            // Only the IGTV stream gets the error, since loadNextIgtvPage put only that stream
            // into LOADING.
            postsPageState.postValue(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        @Override
        public void onSuccess(PostsInfo t) {
            PostPreviewPage postPreview = postsInfoMapper.toUserView(t);

            setSecondPageCursor(postPreview.getPageInfo());
            // Later pages always carry false as the Boolean, unlike the first page, which forwards
            // isHasMore().
            postsPageState.postValue(new Resource<>(
                    Status.SUCCESS,
                    new Pair<>(postPreview.getPostPreviews(), false),
                    null
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final LiveData<Resource<List<Highlight>>> getStoriesStateLive() {
        return this.storiesStateLive;
    }

    public final LiveData<Resource<Pair<List<PostDetail>, Boolean>>> getHighlightsStateLive() {
        return this.highlightsStateLive;
    }

    public final LiveData<Event<Resource<PostView>>> getFullIgtvStateLive() {
        return this.fullIgtvStateLive;
    }

    public final LiveData<Event<Resource<PostView>>> getFullPostStateLive() {
        return this.fullPostStateLive;
    }

    public final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> getPostsFirstPageStateLive() {
        return this.postsFirstPageStateLive;
    }

    public final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> getPostsPageStateLive() {
        return this.postsPageStateLive;
    }

    public final LiveData<Event<Resource<String>>> getUsernameStateLive() {
        return this.usernameStateLive;
    }

    public final LiveData<Event<Unit>> getIgtvPageStateLive() {
        return this.igtvPageStateLive;
    }

    public final MutableLiveData<Resource<List<Highlight>>> getStoriesState() {
        return this.storiesState;
    }

    public final MutableLiveData<Resource<Pair<List<PostDetail>, Boolean>>> getHighlightsState() {
        return this.highlightsState;
    }

    public final LiveData<Event<Resource<DownloadTask>>> getHighlightStateLive() {
        return this.highlightStateLive;
    }

    public final LiveData<Event<Resource<DownloadTask>>> getHighlightDetailStateLive() {
        return this.highlightDetailStateLive;
    }

    public final MutableLiveData<Event<Resource<PostView>>> getFullIgtvState() {
        return this.fullIgtvState;
    }

    public final MutableLiveData<Event<Resource<PostView>>> getFullPostState() {
        return this.fullPostState;
    }

    public final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> getPostsFirstPageState() {
        return this.postsFirstPageState;
    }

    public final MutableLiveData<Event<Resource<String>>> getUsernameState() {
        return this.usernameState;
    }

    public final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> getPostsPageState() {
        return this.postsPageState;
    }

    public final LiveData<Event<Unit>> getIgtvRefreshStateLive() {
        return this.igtvRefreshStateLive;
    }

    /**
     * Called by the observers after each mapped page; setting either cursor to null makes the
     * matching load-next method request the first page again.
     */
    public final void setFirstPageCursor(PageInfo pageCursor) {
        this.highlightsPageCursor = pageCursor;
    }

    public final void setSecondPageCursor(PageInfo pageCursor) {
        this.igtvPageCursor = pageCursor;
    }

    // Emits an event on the flag of the tab at the given index; other indices are ignored.
    public final void setTabFlag(int index) {
        MutableLiveData<Event<Boolean>> tabFlag;
        if (index == 0) {
            tabFlag = this.firstTabFlag;
        } else if (index == 1) {
            tabFlag = this.secondTabFlag;
        } else if (index == 2) {
            tabFlag = this.thirdTabFlag;
        } else {
            return;
        }
        // setValue delivers at once and must run on the main thread, unlike the postValue calls
        // used everywhere else here.
        tabFlag.setValue(new Event<>(true));
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final MutableLiveData<Event<Boolean>> getFirstTabFlag() {
        return this.firstTabFlag;
    }

    public final MutableLiveData<Event<Boolean>> getSecondTabFlag() {
        return this.secondTabFlag;
    }

    public final MutableLiveData<Event<Boolean>> getThirdTabFlag() {
        return this.thirdTabFlag;
    }

    /**
     * Every observer in this class adds the Disposable it receives in onSubscribe() to disposables. The dispose() call
     * here therefore covers everything this model started.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }

    public final void emitUnit() {
        // The only writer of visitState shown here; emitTrue below is likewise the only writer of
        // profilePicState.
        this.visitState.postValue(new Event<>(Unit.INSTANCE));
    }

    public final LiveData<Event<Unit>> getVisitStateLive() {
        return this.visitStateLive;
    }

    public final void emitTrue() {
        this.profilePicState.postValue(new Event<>(true));
    }

    /**
     * Both streams go to LOADING because a single response answers both; the request reads the
     * username field at call time.
     */
    public final void requestPostsFirstPage() {
        this.postsFirstPageState.postValue(new Resource<>(
                Status.LOADING,
                null,
                null
        ));
        // postValue hands values to the main thread later, so if the result is posted before that
        // handoff runs, observers may see only the result and not LOADING.
        this.postsPageState.postValue(new Resource<>(
                Status.LOADING,
                null,
                null
        ));

        // A new observer per request, so each subscription adds its own Disposable.
        this.getPostFirstPage.execute(new FirstPostsPageObserver(),
                new UserProfileUseCase.Params(this.username));
    }

    public final void loadFullIgtv(String shortcode) {
        // The LOADING state is wrapped in an Event like the result that IgtvInfoObserver posts
        // later.
        fullIgtvState.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
        getFullIgtvInfo.execute(new IgtvInfoObserver(),
                new PostDetailUseCase.Params(shortcode));
    }

    public final void loadFullPost(String shortcode) {
        fullPostState.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
        getFullPostInfo.execute(new PostsInfoObserver(),
                new StoryByShortcodeUseCase.Params(shortcode));
    }

    public final void loadHighlights(String userId) {
        // No LOADING state is posted here; storiesState changes only when StoriesObserver
        // succeeds.
        this.getHighlights.execute(new StoriesObserver(),
                new GetUserHighlights.GetUserHighlightsParams(userId));
    }

    public final void loadMedia(String userId) {
        // Uses the userId argument, not the userId field.
        highlightsState.postValue(new Resource<>(
                Status.LOADING,
                null,
                null
        ));
        getMedia.execute(
                new HighlightsObserver(),
                new LoadUserStatusUseCase.LoadUserStatusParams(userId)
        );
    }

    // Without a cursor the first page is requested; without a next page the end is signalled.
    public final void loadNextIgtvPage() {
        if (this.igtvPageCursor != null) {
            PageInfo pageInfo = this.igtvPageCursor;
            // For example, a first page whose PageInfo has hasNextPage false reaches the end
            // signal without any request; with true and an end cursor c, page c is requested.
            if (pageInfo.hasNextPage()) {
                PageInfo cursor = this.igtvPageCursor;
                if (cursor.getEndCursor() != null) {
                    this.postsPageState.postValue(new Resource<>(
                            Status.LOADING,
                            null,
                            null
                    ));
                    // The request pairs the userId field with the stored end cursor;
                    // IgtvPageObserver then replaces igtvPageCursor with the new page's PageInfo.
                    getIgtvFromSecondPage.execute(
                            new IgtvPageObserver(),
                            new UserStoryPageUseCase.Params(
                                    this.userId,
                                    this.igtvPageCursor.getEndCursor()
                            )
                    );
                    return;
                }
            }
            // Also reached when hasNextPage is true but the end cursor is null, so that case ends
            // the stream too.
            igtvPageState.postValue(new Event<>(Unit.INSTANCE));
            return;
        }
        // Reloads both streams, not only IGTV, and puts both into LOADING.
        requestPostsFirstPage();
    }

    public final LiveData<Event<Boolean>> getProfilePicStateLive() {
        return this.profilePicStateLive;
    }

    public final void loadProfilePic(String userId) {
        // The LOADING state for the profile picture request goes to usernameState, the same stream
        // ProfilePicObserver answers on.
        this.usernameState.postValue(new Event<>(
                new Resource<>(
                        Status.LOADING,
                        null,
                        null)
        ));
        this.getProfilePic.execute(
                new ProfilePicObserver(),
                new GetDownloadUrlUseCase.GetDownloadUrlParams(userId)
        );
    }

    // Without a cursor the first page is requested; without a next page the end is signalled.
    public final void loadNextPostPage() {
        if (this.highlightsPageCursor != null) {
            PageInfo pageInfo = this.highlightsPageCursor;
            // For example, after a first page with hasNextPage true and end cursor c, this
            // requests page c; once a page reports hasNextPage false, the end signal follows.
            if (pageInfo.hasNextPage()) {
                PageInfo cursor = this.highlightsPageCursor;
                if (cursor.getEndCursor() != null) {
                    this.postsFirstPageState.postValue(new Resource<>(
                            Status.LOADING,
                            null,
                            null
                    ));
                    // Reads the userId field together with the posts cursor; PostsPageObserver
                    // stores the returned PageInfo.
                    getPostFromSecondPage.execute(
                            new PostsPageObserver(),
                            new UserStoryPageRefreshUseCase.Params(
                                    this.userId,
                                    this.highlightsPageCursor.getEndCursor()
                            )
                    );
                    return;
                }
            }
            // The end of the posts stream is signalled on igtvRefreshState, read through
            // getIgtvRefreshStateLive.
            igtvRefreshState.postValue(new Event<>(Unit.INSTANCE));
            return;
        }
        // Like loadNextIgtvPage, this reloads and puts both streams into LOADING when no posts
        // cursor is stored yet.
        requestPostsFirstPage();
    }

    /**
     * Answers loadNextPostPage, writing the posts stream and its cursor.
     */
    private final class PostsPageObserver implements SingleObserver<PostsInfo> {

        @Override
        public void onError(Throwable error) {
            // Only the posts stream gets the error, matching the single LOADING posted by
            // loadNextPostPage.
            postsFirstPageState.postValue(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        @Override
        public void onSuccess(PostsInfo t) {
            PostPreviewPage postPreview = postsInfoMapper.toUserView(t);
            setFirstPageCursor(postPreview.getPageInfo());
            postsFirstPageState.postValue(new Resource<>(
                    Status.SUCCESS,
                    new Pair<>(postPreview.getPostPreviews(), false),
                    null
            ));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            getDisposables().add(disposable);
        }
    }

    public ProfileViewModel(CheckName checkMediaExist, GetUserHighlights getHighlights,
                            LoadUserStatusUseCase getMedia, CommentViewMapper highlightMapper,
                            ItemUseCase getStored, PlaceViewMapper mediaMapper,
                            DefaultViewMapper storedMapper, GetDownloadUrlUseCase getProfilePic,
                            UserProfileUseCase getPostFirstPage, UserStoryPageRefreshUseCase getPostFromSecondPage,
                            UserStoryPageUseCase getIgtvFromSecondPage,
                            UserViewMapper postsInfoMapper,
                            StoryByShortcodeUseCase getFullPostInfo,
                            PostDetailUseCase getFullIgtvInfo,
                            PostViewMapper postMapper,
                            GetThemeUseCase getThemeUseCase) {
        // The theme use case is passed to ThemeViewModel; the fields assigned below are the
        // dependencies the load methods call.
        super(getThemeUseCase);
        this.getHighlights = getHighlights;
        this.getMedia = getMedia;
        this.highlightMapper = highlightMapper;
        this.mediaMapper = mediaMapper;
        this.getProfilePic = getProfilePic;
        this.getPostFirstPage = getPostFirstPage;
        this.getPostFromSecondPage = getPostFromSecondPage;
        this.getIgtvFromSecondPage = getIgtvFromSecondPage;
        this.postsInfoMapper = postsInfoMapper;
        this.getFullPostInfo = getFullPostInfo;
        this.getFullIgtvInfo = getFullIgtvInfo;
        this.postMapper = postMapper;
    }
}

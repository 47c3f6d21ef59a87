package com.dralavia.storysaver.profile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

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
import com.dralavia.storysaver.presentation.model.Highlight;
import com.dralavia.storysaver.model3.PageInfo;
import com.dralavia.storysaver.model3.PostDetail;
import com.dralavia.storysaver.model3.PostPreview;
import com.dralavia.storysaver.model3.PostPreviewPage;
import com.dralavia.storysaver.model3.PostView;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import e.a.r;
import e.a.u.b_2;
import e.a.u.c_2;

import g.j_2;
import g.s;
import g.u.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the profile screen's state. Each load method first sets LOADING on a state holder, then
 * passes an observer to a use case. That observer writes SUCCESS with mapped data, or ERROR with
 * the code from ErrorUtilsKt.toErrorCode.
 */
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
    private final b_2 disposables = new b_2();
    private final o<Resource<List<Highlight>>> storiesState = new o<>();
    private final LiveData<Resource<List<Highlight>>> storiesStateLive = storiesState;
    private final o<Resource<j_2<List<PostDetail>, Boolean>>> highlightsState = new o<>();
    private final LiveData<Resource<j_2<List<PostDetail>, Boolean>>> highlightsStateLive = highlightsState;
    private final o<Event<Resource<DownloadTask>>> highlightState = new o<>();
    private final LiveData<Event<Resource<DownloadTask>>> highlightStateLive = highlightState;
    private final o<Event<Resource<DownloadTask>>> highlightDetailState = new o<>();
    private final LiveData<Event<Resource<DownloadTask>>> highlightDetailStateLive = highlightDetailState;
    private final o<Event<Boolean>> profilePicState = new o<>();
    private final LiveData<Event<Boolean>> profilePicStateLive = profilePicState;
    private final o<Event<s>> visitState = new o<>();
    private final LiveData<Event<s>> visitStateLive = visitState;
    private final o<Event<Resource<String>>> usernameState = new o<>();
    private final LiveData<Event<Resource<String>>> usernameStateLive = usernameState;
    private final o<Resource<j_2<List<PostPreview>, Boolean>>> postsFirstPageState = new o<>();
    private final LiveData<Resource<j_2<List<PostPreview>, Boolean>>> postsFirstPageStateLive = postsFirstPageState;
    private final o<Resource<j_2<List<PostPreview>, Boolean>>> postsPageState = new o<>();
    private final LiveData<Resource<j_2<List<PostPreview>, Boolean>>> postsPageStateLive = postsPageState;
    private final o<Event<s>> igtvPageState = new o<>();
    private final LiveData<Event<s>> igtvPageStateLive = igtvPageState;
    private final o<Event<s>> igtvRefreshState = new o<>();
    private final LiveData<Event<s>> igtvRefreshStateLive = igtvRefreshState;
    private final o<Event<Resource<PostView>>> fullPostState = new o<>();
    private final LiveData<Event<Resource<PostView>>> fullPostStateLive = fullPostState;
    private final o<Event<Resource<PostView>>> fullIgtvState = new o<>();
    private final LiveData<Event<Resource<PostView>>> fullIgtvStateLive = fullIgtvState;
    /**
     * Cursor for the list in postsFirstPageState. It is set from t.getPosts() on the first load
     * and from each PostsPageObserver result, and loadNextPostPage pages from it.
     */
    private PageInfo highlightsPageCursor;
    /**
     * Cursor for the list in postsPageState. It is set from t.getIgtvs() on the first load and
     * from each IgtvPageObserver result, and loadNextIgtvPage pages from it.
     */
    private PageInfo igtvPageCursor;
    /**
     * The first-page request is keyed by username, while later-page requests use userId, so both
     * setters must be called before paging.
     */
    private String username = "";
    private String userId = "";
    private o<Event<Boolean>> firstTabFlag = new o<>();
    private o<Event<Boolean>> secondTabFlag = new o<>();
    private o<Event<Boolean>> thirdTabFlag = new o<>();

    /**
     * One response to requestPostsFirstPage fills both lists. Success and failure are therefore
     * each written to postsFirstPageState and postsPageState; otherwise one of the two would stay
     * in LOADING.
     */
    private final class FirstPostsPageObserver implements r<UserMedia> {
        @Override
        public void b(Throwable error) {
            postsFirstPageState.i(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
            postsPageState.i(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        /**
         * Both lists are sent with the same t.isHasMore() value.
         */
        @Override
        public void a(UserMedia t) {
            {
                PostPreviewPage firstPage = postsInfoMapper.toUserView(t.getPosts());
                // The cursor is stored before the state is emitted, so a page request made in
                // reaction to this result already pages from it.
                setFirstPageCursor(firstPage.getPageInfo());
                postsFirstPageState.i(new Resource<>(
                        Status.SUCCESS,
                        new j_2<>(firstPage.getPostPreviews(), t.isHasMore()),
                        null
                ));
            }
            {
                PostPreviewPage secondPage = postsInfoMapper.toUserView(t.getIgtvs());
                setSecondPageCursor(secondPage.getPageInfo());
                postsPageState.i(new Resource<>(
                        Status.SUCCESS,
                        new j_2<>(secondPage.getPostPreviews(), t.isHasMore()),
                        null
                ));
            }
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    private final class IgtvInfoObserver implements r<Post> {

        @Override
        public void b(Throwable error) {
            getFullIgtvState().i(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void a(Post t) {
            getFullIgtvState().i(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            postMapper.toPostView(t),
                            null)
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    private final class PostsInfoObserver implements r<Post> {

        @Override
        public void b(Throwable error) {
            getFullPostState().i(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void a(Post t) {
            getFullPostState().i(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            postMapper.toPostView(t),
                            null)
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    private final class ProfilePicObserver implements r<String> {

        @Override
        public void b(Throwable error) {
            getUsernameState().i(new Event<>(
                    new Resource<>(Status.ERROR,
                            null,
                            ErrorUtilsKt.toErrorCode(error)))
            );
        }

        @Override
        public void a(String t) {
            getUsernameState().i(new Event<>(
                    new Resource<>(Status.SUCCESS,
                            t,
                            null)
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    private final class StoriesObserver implements r<List<com.dralavia.storysaver.domain.model.Highlight>> {

        @Override
        public void b(Throwable e) {
        }

        @Override
        public void a(List<com.dralavia.storysaver.domain.model.Highlight> t) {
            // The output list keeps the order of t, with one mapped view for each highlight.
            List<Highlight> highlights = new ArrayList<>(h_2.h(t, 10));
            for (com.dralavia.storysaver.domain.model.Highlight highlight : t) {
                highlights.add(highlightMapper.toCommentView(highlight));
            }
            storiesState.i(new Resource<>(
                    Status.SUCCESS,
                    highlights,
                    null
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    private final class HighlightsObserver implements r<j_2<List<Media>, Boolean>> {

        @Override
        public void b(Throwable exception) {
            highlightsState.i(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(exception)
            ));
        }

        @Override
        public void a(j_2<List<Media>, Boolean> t) {
            // Each Media is mapped in its original order, and the Boolean from t.d() is passed on
            // unchanged.
            List<Media> medias = t.c();
            List<PostDetail> mapped = new ArrayList<>(h_2.h(medias, 10));
            for (Media media : medias) {
                mapped.add(mediaMapper.toPlaceView(media));
            }
            highlightsState.i(new Resource<>(
                    Status.SUCCESS,
                    new j_2<>(mapped, t.d()),
                    null
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    /**
     * Handles later pages of the postsPageState list. Unlike the first load, a success here always
     * carries false as its Boolean.
     */
    private final class IgtvPageObserver implements r<PostsInfo> {

        /**
         * On failure the cursor is left as it was, so calling loadNextIgtvPage again asks for the
         * same page.
         */
        @Override
        public void b(Throwable error) {
            postsPageState.i(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        @Override
        public void a(PostsInfo t) {
            PostPreviewPage postPreview = postsInfoMapper.toUserView(t);

            setSecondPageCursor(postPreview.getPageInfo());
            postsPageState.i(new Resource<>(
                    Status.SUCCESS,
                    new j_2<>(postPreview.getPostPreviews(), false),
                    null
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
        }
    }

    public final b_2 getDisposables() {
        return this.disposables;
    }

    public final LiveData<Resource<List<Highlight>>> getStoriesStateLive() {
        return this.storiesStateLive;
    }

    public final LiveData<Resource<j_2<List<PostDetail>, Boolean>>> getHighlightsStateLive() {
        return this.highlightsStateLive;
    }

    public final LiveData<Event<Resource<PostView>>> getFullIgtvStateLive() {
        return this.fullIgtvStateLive;
    }

    public final LiveData<Event<Resource<PostView>>> getFullPostStateLive() {
        return this.fullPostStateLive;
    }

    public final LiveData<Resource<j_2<List<PostPreview>, Boolean>>> getPostsFirstPageStateLive() {
        return this.postsFirstPageStateLive;
    }

    public final LiveData<Resource<j_2<List<PostPreview>, Boolean>>> getPostsPageStateLive() {
        return this.postsPageStateLive;
    }

    public final LiveData<Event<Resource<String>>> getUsernameStateLive() {
        return this.usernameStateLive;
    }

    public final LiveData<Event<s>> getIgtvPageStateLive() {
        return this.igtvPageStateLive;
    }

    public final o<Resource<List<Highlight>>> getStoriesState() {
        return this.storiesState;
    }

    public final o<Resource<j_2<List<PostDetail>, Boolean>>> getHighlightsState() {
        return this.highlightsState;
    }

    public final LiveData<Event<Resource<DownloadTask>>> getHighlightStateLive() {
        return this.highlightStateLive;
    }

    public final LiveData<Event<Resource<DownloadTask>>> getHighlightDetailStateLive() {
        return this.highlightDetailStateLive;
    }

    public final o<Event<Resource<PostView>>> getFullIgtvState() {
        return this.fullIgtvState;
    }

    public final o<Event<Resource<PostView>>> getFullPostState() {
        return this.fullPostState;
    }

    public final o<Resource<j_2<List<PostPreview>, Boolean>>> getPostsFirstPageState() {
        return this.postsFirstPageState;
    }

    public final o<Event<Resource<String>>> getUsernameState() {
        return this.usernameState;
    }

    public final o<Resource<j_2<List<PostPreview>, Boolean>>> getPostsPageState() {
        return this.postsPageState;
    }

    public final LiveData<Event<s>> getIgtvRefreshStateLive() {
        return this.igtvRefreshStateLive;
    }

    public final void setFirstPageCursor(PageInfo pageCursor) {
        this.highlightsPageCursor = pageCursor;
    }

    public final void setSecondPageCursor(PageInfo pageCursor) {
        this.igtvPageCursor = pageCursor;
    }

    // Emits an event on the flag of the tab at the given index; other indices are ignored.
    public final void setTabFlag(int index) {
        o<Event<Boolean>> tabFlag;
        if (index == 0) {
            tabFlag = this.firstTabFlag;
        } else if (index == 1) {
            tabFlag = this.secondTabFlag;
        } else if (index == 2) {
            tabFlag = this.thirdTabFlag;
        } else {
            return;
        }
        tabFlag.k(new Event<>(true));
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final o<Event<Boolean>> getFirstTabFlag() {
        return this.firstTabFlag;
    }

    public final o<Event<Boolean>> getSecondTabFlag() {
        return this.secondTabFlag;
    }

    public final o<Event<Boolean>> getThirdTabFlag() {
        return this.thirdTabFlag;
    }

    /**
     * Every observer in this class adds the c_2 it receives in d() to disposables. The k() call
     * here therefore covers everything this model started.
     */
    @Override
    protected void d() {
        super.d();
        this.disposables.k();
    }

    public final void emitUnit() {
        this.visitState.i(new Event<>(s.a));
    }

    public final LiveData<Event<s>> getVisitStateLive() {
        return this.visitStateLive;
    }

    public final void emitTrue() {
        this.profilePicState.i(new Event<>(true));
    }

    /**
     * Both lists go to LOADING because the single first-page response fills both of them.
     */
    public final void requestPostsFirstPage() {
        this.postsFirstPageState.i(new Resource<>(
                Status.LOADING,
                null,
                null
        ));
        this.postsPageState.i(new Resource<>(
                Status.LOADING,
                null,
                null
        ));

        // The request is keyed by username, unlike the later-page requests, which use userId.
        this.getPostFirstPage.execute(new FirstPostsPageObserver(),
                new UserProfileUseCase.Params(this.username));
    }

    /**
     * LOADING is set before execute, so a result delivered during execute is not overwritten by
     * it. The result goes to fullIgtvState through IgtvInfoObserver.
     */
    public final void loadFullPost(String shortcode) {
        fullIgtvState.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
        getFullIgtvInfo.execute(new IgtvInfoObserver(),
                new PostDetailUseCase.Params(shortcode));
    }

    /**
     * The result goes to fullPostState through PostsInfoObserver, after LOADING has been set.
     */
    public final void loadFullIgtv(String shortcode) {
        fullPostState.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
        getFullPostInfo.execute(new PostsInfoObserver(),
                new StoryByShortcodeUseCase.Params(shortcode));
    }

    /**
     * Results go to storiesState. No LOADING state is emitted first, and a failure leaves
     * storiesState unchanged.
     */
    public final void loadHighlights(String userId) {
        this.getHighlights.execute(new StoriesObserver(),
                new GetUserHighlights.GetUserHighlightsParams(userId));
    }

    /**
     * Results go to highlightsState through HighlightsObserver.
     */
    public final void loadMedia(String userId) {
        highlightsState.i(new Resource<>(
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
        // With a null cursor the call falls through to requestPostsFirstPage, which reloads both
        // lists, not just this one.
        if (this.igtvPageCursor != null) {
            PageInfo pageInfo = this.igtvPageCursor;
            if (pageInfo.hasNextPage()) {
                PageInfo cursor = this.igtvPageCursor;
                // A next page that has no end cursor is treated as the end of the list. LOADING is
                // emitted only when a request really goes out.
                if (cursor.getEndCursor() != null) {
                    this.postsPageState.i(new Resource<>(
                            Status.LOADING,
                            null,
                            null
                    ));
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
            // Reached when there is no next page or no end cursor. The end is signalled on
            // igtvPageState, and postsPageState is left as it was.
            igtvPageState.i(new Event<>(s.a));
            return;
        }
        requestPostsFirstPage();
    }

    public final LiveData<Event<Boolean>> getProfilePicStateLive() {
        return this.profilePicStateLive;
    }

    /**
     * The LOADING, SUCCESS and ERROR results of this call are all written to usernameState,
     * through ProfilePicObserver.
     */
    public final void loadProfilePic(String userId) {
        this.usernameState.i(new Event<>(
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
            if (pageInfo.hasNextPage()) {
                PageInfo cursor = this.highlightsPageCursor;
                // A next page without an end cursor counts as the end. LOADING is set only when a
                // request is actually made.
                if (cursor.getEndCursor() != null) {
                    this.postsFirstPageState.i(new Resource<>(
                            Status.LOADING,
                            null,
                            null
                    ));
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
            // The end of this list is signalled on igtvRefreshState, and postsFirstPageState is
            // left as it was.
            igtvRefreshState.i(new Event<>(s.a));
            return;
        }
        requestPostsFirstPage();
    }

    /**
     * Handles later pages of the postsFirstPageState list. A success here always carries false as
     * its Boolean.
     */
    private final class PostsPageObserver implements r<PostsInfo> {

        /**
         * On failure the cursor is left unchanged, so calling loadNextPostPage again retries the
         * same page.
         */
        @Override
        public void b(Throwable error) {
            postsFirstPageState.i(new Resource<>(
                    Status.ERROR,
                    null,
                    ErrorUtilsKt.toErrorCode(error)
            ));
        }

        @Override
        public void a(PostsInfo t) {
            PostPreviewPage postPreview = postsInfoMapper.toUserView(t);
            setFirstPageCursor(postPreview.getPageInfo());
            postsFirstPageState.i(new Resource<>(
                    Status.SUCCESS,
                    new j_2<>(postPreview.getPostPreviews(), false),
                    null
            ));
        }

        @Override
        public void d(c_2 disposable) {
            getDisposables().b(disposable);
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

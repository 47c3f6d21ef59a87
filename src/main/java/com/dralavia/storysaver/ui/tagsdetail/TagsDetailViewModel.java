/*
 * Exposes the data for a tag detail screen as LiveData: story media for a tag, a paged list of
 * related post previews, full info for one post by shortcode, and one-shot UI signals. Each load
 * posts a LOADING Resource first, then runs an Rx use case whose observer posts SUCCESS with
 * view-mapped data or ERROR with an error code. The paging state is pageInfo: loadFirstPage clears
 * it and fills it on success, and loadNextPage reads it to choose between the first page, the next
 * cursor page, or a navigate event. Every subscription is added to one CompositeDisposable, which
 * onCleared disposes.
 */
package com.dralavia.storysaver.ui.tagsdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.TagPostsInfo;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagDetailUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagMediaUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagPageUseCase;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.PostViewMapper;
import com.dralavia.storysaver.mapper.view.UserViewMapper;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.model3.PageInfo;
import com.dralavia.storysaver.model3.PostDetail;
import com.dralavia.storysaver.model3.PostPreview;
import com.dralavia.storysaver.model3.PostPreviewPage;
import com.dralavia.storysaver.model3.PostView;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TagsDetailViewModel extends ViewModel {
  private final TagMediaUseCase storyMediaTags;

  private final TagDetailUseCase firstPageTags;

  private final TagPageUseCase secondPageTags;

  private final StoryByShortcodeUseCase fullPostInfo;

  private final AddFavorite createFavorite;

  private final RemoveFavorite deleteFavorite;

  private final UserViewMapper postsInfoMapper;

  private final PostViewMapper postMapper;

  private final PlaceViewMapper mediaMapper;

  /**
   * Shared by every observer in this class: each adds its Disposable in onSubscribe, so disposing
   * this in onCleared cancels all pending loads and favorite changes at once.
   */
  private final CompositeDisposable disposables;

  /**
   * Each mutable LiveData is paired with a read-only field that refers to the same object, so the
   * getters hand out the read-only type while only this class posts values.
   */
  private final MutableLiveData<Resource<List<PostDetail>>> mutablePosts;

  private final LiveData<Resource<List<PostDetail>>> posts;

  private final MutableLiveData<Event<Resource<DownloadTask>>> mutableTagInfo;

  private final LiveData<Event<Resource<DownloadTask>>> tagInfo;

  private final MutableLiveData<Event<Resource<DownloadTask>>> mutableMoreTags;

  private final LiveData<Event<Resource<DownloadTask>>> moreTags;

  private final MutableLiveData<Event<Boolean>> mutableLoading;

  private final LiveData<Event<Boolean>> loading;

  private final MutableLiveData<Event<Unit>> mutableRefresh;

  private final LiveData<Event<Unit>> refresh;

  /**
   * The Boolean in the pair is true for a first-page result or a failed first-page load, and false
   * for a later page, so observers can tell the two apart.
   */
  private final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> mutableRelatedTags;

  private final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> relatedTags;

  private final MutableLiveData<Event<Unit>> mutableNavigate;

  private final LiveData<Event<Unit>> navigate;

  private final MutableLiveData<Event<Resource<PostView>>> mutablePostInfo;

  private final LiveData<Event<Resource<PostView>>> postInfo;

  private final MutableLiveData<Event<String>> mutableProfilePicUrl;

  private final LiveData<Event<String>> profilePicUrl;

  /**
   * Paging cursor state from the last successful page. It is null before any page loads and after
   * loadFirstPage starts; loadNextPage treats null as "start from page one".
   */
  private PageInfo pageInfo;

  private MutableLiveData<Event<Boolean>> mutableFollowed;

  private MutableLiveData<Event<Boolean>> mutableUnfollowed;

  public TagsDetailViewModel(ItemUseCase getStored, DefaultViewMapper storedMapper,
      CheckName checkMediaExist, TagMediaUseCase getStoryMediaTags,
      TagDetailUseCase getPostTagsFirstPage, TagPageUseCase getPostTagsFromSecondPage,
      StoryByShortcodeUseCase getFullPostInfo, AddFavorite createUserFavorite,
      RemoveFavorite deleteUserFavorite, UserViewMapper postsInfoMapper,
      PostViewMapper postMapper, PlaceViewMapper mediaMapper) {
    super();
    this.storyMediaTags = getStoryMediaTags;
    this.firstPageTags = getPostTagsFirstPage;
    this.secondPageTags = getPostTagsFromSecondPage;
    this.fullPostInfo = getFullPostInfo;
    this.createFavorite = createUserFavorite;
    this.deleteFavorite = deleteUserFavorite;
    this.postsInfoMapper = postsInfoMapper;
    this.postMapper = postMapper;
    this.mediaMapper = mediaMapper;
    this.disposables = new CompositeDisposable();
    this.mutablePosts = new MutableLiveData<>();
    this.posts = this.mutablePosts;
    this.mutableTagInfo = new MutableLiveData<>();
    this.tagInfo = this.mutableTagInfo;
    this.mutableMoreTags = new MutableLiveData<>();
    this.moreTags = this.mutableMoreTags;
    this.mutableLoading = new MutableLiveData<>();
    this.loading = this.mutableLoading;
    this.mutableRefresh = new MutableLiveData<>();
    this.refresh = this.mutableRefresh;
    this.mutableRelatedTags = new MutableLiveData<>();
    this.relatedTags = this.mutableRelatedTags;
    this.mutableNavigate = new MutableLiveData<>();
    this.navigate = this.mutableNavigate;
    this.mutablePostInfo = new MutableLiveData<>();
    this.postInfo = this.mutablePostInfo;
    this.mutableProfilePicUrl = new MutableLiveData<>();
    this.profilePicUrl = this.mutableProfilePicUrl;
    this.mutableFollowed = new MutableLiveData<>();
    this.mutableUnfollowed = new MutableLiveData<>();
  }

  public final LiveData<Event<Boolean>> getLoading() { return this.loading; }

  public final LiveData<Event<Unit>> getRefresh() { return this.refresh; }

  public final LiveData<Event<Unit>> getNavigate() { return this.navigate; }

  public final LiveData<Resource<List<PostDetail>>> getPosts() { return this.posts; }

  public final LiveData<Event<Resource<PostView>>> getPostInfo() { return this.postInfo; }

  public final LiveData<Resource<Pair<List<PostPreview>, Boolean>>> getRelatedTags() { return this.relatedTags; }

  public final LiveData<Event<String>> getProfilePicUrl() { return this.profilePicUrl; }

  public final LiveData<Event<Resource<DownloadTask>>> getTagInfo() { return this.tagInfo; }

  public final LiveData<Event<Resource<DownloadTask>>> getMoreTags() { return this.moreTags; }

  /**
   * Returns the mutable instance under the read-only type, since this flag has no separate
   * read-only field.
   */
  public final LiveData<Event<Boolean>> getUnfollowed() { return this.mutableUnfollowed; }

  public final void loadStoryTags(String tagName) {
    // Data and error are null while loading, so observers must null-check the list before using
    // it.
    this.mutablePosts.postValue(new Resource<>(Status.LOADING, null, null));
    this.storyMediaTags.execute(new SingleObserver<List<Media>>() {
      @Override
      public void onSuccess(List<Media> t) {
        MutableLiveData<Resource<List<PostDetail>>> target = TagsDetailViewModel.this.getMutablePosts();
        Status status = Status.SUCCESS;
        // collectionSizeOrDefault gives the list size when the input is a Collection, so for a
        // List of three media the ArrayList starts with capacity 3.
        List<PostDetail> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t, 10));
        for (Media media : t) {
          // Mapping keeps the input order, so the i-th PostDetail comes from the i-th Media.
          mapped.add(TagsDetailViewModel.this.mediaMapper.toPlaceView(media));
        }

        target.postValue(new Resource<>(status, mapped, null));
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        // Registering here is what lets onCleared stop this request before it posts into a cleared
        // view model.
        TagsDetailViewModel.this.getDisposables().add(disposable);
      }

      @Override
      public void onError(Throwable e) {
        // The throwable is reduced by toErrorCode to a code carried in the Resource; the data list
        // is null on error.
        TagsDetailViewModel.this.getMutablePosts().postValue(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(e)));
      }
    }, new TagMediaUseCase.TagMediaParams(tagName));
  }

  public final void loadPostInfo(String shortcode) {
    // Unlike posts, post info is wrapped in Event, including the LOADING state, which is posted
    // before the use case runs.
    this.mutablePostInfo.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
    this.fullPostInfo.execute(new TagsDetailViewModel.PostInfoObserver(), new StoryByShortcodeUseCase.Params(shortcode));
  }

  // 0 emits a follow event, 1 an unfollow event; other values are ignored
  public final void updateFollowState(int followState) {
    switch (followState) {
      // setValue must run on the main thread, so this method must be called from it, unlike the
      // postValue-based loaders.
      case 0 -> this.mutableFollowed.setValue(new Event<>(true));
      case 1 -> this.mutableUnfollowed.setValue(new Event<>(true));
    }
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Disposes every subscription added by the observers; results that arrive later are not
    // delivered to them.
    this.disposables.dispose();
  }

  public final void followUser(String id, String name,
      String fullName, String profilePicUrl) {
    // The observer only registers its Disposable, so that onCleared can cancel the call. Success
    // or failure is not posted to any LiveData.
    this.createFavorite.execute(new CreateFavoriteObserver(),
      new AddFavorite.AddFavoriteParams(id, name, fullName, profilePicUrl));
  }

  public final void unfollowUser(String id) {
    this.deleteFavorite.execute(new DeleteFavoriteObserver(),
      new RemoveFavorite.RemoveFavoriteParams(id));
  }

  public final void loadFirstPage(String tagName) {
    // Clearing first means a loadNextPage call made while this request is in flight also falls
    // back to loadFirstPage.
    this.pageInfo = null;
    // The loading state carries an empty list and true, so observers can clear the first-page list
    // before results arrive.
    this.mutableRelatedTags.postValue(new Resource<>(Status.LOADING, new Pair<>(CollectionsKt.emptyList(), true), null));
    this.firstPageTags.execute(new SingleObserver<TagPostsInfo>() {
      @Override
      public void onSuccess(TagPostsInfo t) {
        PostPreviewPage previewPage = TagsDetailViewModel.this.postsInfoMapper.toUserView(t.getPostsInfo());
        // pageInfo is stored before the result is posted, so a loadNextPage triggered by observing
        // this result sees the new cursor.
        TagsDetailViewModel.this.setPageInfo(previewPage.getPageInfo());
        TagsDetailViewModel.this.getMutableRelatedTags().postValue(new Resource<>(Status.SUCCESS, new Pair<>(previewPage.getPostPreviews(), true), null));
        // Uses setValue, not postValue, so this callback must be delivered on the main thread.
        TagsDetailViewModel.this.getMutableProfilePicUrl().setValue(new Event<>(t.getProfilePicUrl()));
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        TagsDetailViewModel.this.getDisposables().add(disposable);
      }

      @Override
      public void onError(Throwable e) {
        // On error the empty list and true flag are kept, and pageInfo stays null, so the next
        // loadNextPage call retries the first page.
        TagsDetailViewModel.this.getMutableRelatedTags().postValue(new Resource<>(Status.ERROR, new Pair<>(CollectionsKt.emptyList(), true), ErrorUtilsKt.toErrorCode(e)));
      }
    }, new TagDetailUseCase.TagDetailParams(tagName));
  }

  public final void loadNextPage(String tagName) {
    // Three outcomes: pageInfo null loads page one; hasNextPage with a non-null end cursor fetches
    // the page after that cursor; otherwise a navigate event is posted. For example, hasNextPage
    // true but endCursor null falls through to navigate.
    if (this.pageInfo != null) {
      if (this.pageInfo.hasNextPage() && this.pageInfo.getEndCursor() != null) {
        // Unlike the first-page loading state, this one has null data, so observers must not treat
        // it as a list to show.
        this.mutableRelatedTags.postValue(new Resource<>(Status.LOADING, null, null));
        SingleObserver<TagPostsInfo> observer = new SingleObserver<TagPostsInfo>() {
          @Override
          public void onSuccess(TagPostsInfo t) {
            PostPreviewPage previewPage = TagsDetailViewModel.this.postsInfoMapper.toUserView(t.getPostsInfo());
            TagsDetailViewModel.this.setPageInfo(previewPage.getPageInfo());
            // false marks this as a later page. Replacing pageInfo advances the cursor, so the
            // next call asks for the page after this one.
            TagsDetailViewModel.this.getMutableRelatedTags().postValue(new Resource<>(Status.SUCCESS, new Pair<>(previewPage.getPostPreviews(), false), null));
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            TagsDetailViewModel.this.getDisposables().add(disposable);
          }

          @Override
          public void onError(Throwable e) {
            // On error pageInfo is left unchanged, so calling loadNextPage again retries from the
            // same cursor.
            TagsDetailViewModel.this.getMutableRelatedTags().postValue(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(e)));
          }
        };
        // Read again after the null check above; pageInfo is not changed between the check and
        // this read.
        String endCursor = this.pageInfo.getEndCursor();
        this.secondPageTags.execute(observer, new TagPageUseCase.TagPageParams(tagName, endCursor));
        return;
      }

      // No further page to load
      this.mutableNavigate.postValue(new Event<>(Unit.INSTANCE));
    } else {
      // With no page loaded yet, a next-page request becomes a first-page load.
      this.loadFirstPage(tagName);
    }
  }

  public final void emitLoading() {
    this.mutableLoading.postValue(new Event<>(true));
  }

  public final void emitRefresh() {
    this.mutableRefresh.postValue(new Event<>(Unit.INSTANCE));
  }

  /**
   * Public accessors let the anonymous and inner observers reach shared state. External callers
   * can also post through the mutable getters.
   */
  public final CompositeDisposable getDisposables() { return this.disposables; }

  public final MutableLiveData<Resource<List<PostDetail>>> getMutablePosts() { return this.mutablePosts; }

  public final MutableLiveData<Event<Resource<PostView>>> getMutablePostInfo() { return this.mutablePostInfo; }

  public final MutableLiveData<Resource<Pair<List<PostPreview>, Boolean>>> getMutableRelatedTags() { return this.mutableRelatedTags; }

  public final MutableLiveData<Event<String>> getMutableProfilePicUrl() { return this.mutableProfilePicUrl; }

  public final MutableLiveData<Event<Boolean>> getMutableUnfollowed() { return this.mutableUnfollowed; }

  public final MutableLiveData<Event<Boolean>> getMutableFollowed() { return this.mutableFollowed; }

  /**
   * Called from the page observers on success. Passing null makes the next loadNextPage restart
   * from the first page.
   */
  public final void setPageInfo(PageInfo pageInfo) { this.pageInfo = pageInfo; }

  /**
   * Posts the mapped PostView on success, or an error code on failure, each wrapped in an Event
   * like the LOADING state from loadPostInfo.
   */
  private final class PostInfoObserver implements SingleObserver<Post> {
    @Override
    public void onSuccess(Post t) {
      TagsDetailViewModel.this.getMutablePostInfo().postValue(new Event<>(new Resource<>(Status.SUCCESS, TagsDetailViewModel.this.postMapper.toPostView(t), null)));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      TagsDetailViewModel.this.getDisposables().add(disposable);
    }

    @Override
    public void onError(Throwable e) {
      TagsDetailViewModel.this.getMutablePostInfo().postValue(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(e))));
    }
  }

  /**
   * Its only effect is adding its Disposable to the shared set. Completion and errors produce no
   * LiveData update.
   */
  private final class CreateFavoriteObserver implements CompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      TagsDetailViewModel.this.getDisposables().add(disposable);
    }

    @Override
    public void onError(Throwable e) {
    }
  }

  /**
   * Mirrors CreateFavoriteObserver for removal. The disposable is tracked, and no result is
   * posted.
   */
  private final class DeleteFavoriteObserver implements CompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      TagsDetailViewModel.this.getDisposables().add(disposable);
    }

    @Override
    public void onError(Throwable e) {
    }
  }
}

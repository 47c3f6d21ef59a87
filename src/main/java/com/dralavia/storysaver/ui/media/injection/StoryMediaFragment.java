/*
 * Shows one user's highlights in a horizontal strip and their media posts in a three-column grid,
 * and turns grid selections into batch downloads. onCreate reads the user id, name and two flags
 * from the arguments, onCreateView inflates the binding, and onActivityCreated fetches the
 * activity-scoped ProfileViewModel, wires both lists and subscribes to its live data. Results
 * arrive as Resource values whose status drives the progress bar, the empty text and the retry
 * button. Download lists are built on the io scheduler and handed to the navigator on the main
 * thread. Each Rx job goes into one lazily created CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.dralavia.storysaver.ui.media.injection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.model3.DownloadTask;
import com.dralavia.storysaver.model3.Highlight;
import com.dralavia.storysaver.model3.PostDetail;
import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.profile.viewmodel.ProfileViewModel;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.databinding.StoryFragmentBinding;
import com.dralavia.storysaver.mapper2.HighlightMapper;
import com.dralavia.storysaver.mapper2.MediaMapper;
import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.model.HighlightViewModel;
import com.dralavia.storysaver.model.MediaViewModel;
import com.dralavia.storysaver.model.StoredViewModel;
import com.dralavia.storysaver.base.BaseScreen;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.media.HighlightAdapter;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.media.MediaAdapter;
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration;
import com.dralavia.storysaver.util.MediaFileLoader;
import com.dralavia.storysaver.util.ShareUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoryMediaFragment extends BaseScreen {

   /**
    * Holds the argument-bundling factory; the static newInstance near the end of the class
    * forwards to it.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * These public collaborators, together with viewModelFactory, are read without null checks in
    * the setup methods, the callbacks and onActivityCreated, so they must be assigned before
    * onActivityCreated runs.
    */
   public AppExecutors appExecutors;
   public MediaMapper mediaMapper;
   public HighlightMapper highlightMapper;
   public StoredMapper storedMapper;
   public Navigator navigator;
   /**
    * Set in onCreateView; every list, progress-bar, empty-text and retry-button update goes
    * through it.
    */
   private StoryFragmentBinding binding;
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Assigned in onActivityCreated from a provider keyed on the activity, so every fragment of the
    * same activity that asks for ProfileViewModel gets this same instance.
    */
   private ProfileViewModel viewModel;
   /**
    * Never null after onCreate, which falls back to the empty string; userId drives every load
    * request, and username goes into file names and detail navigation.
    */
   private String userId;
   private String username;
   /**
    * showAds is only forwarded to the highlight detail screen; downloadVideoCoverPhoto makes each
    * video download also queue the video's first image as a separate type-1 record.
    */
   private boolean showAds;
   private boolean downloadVideoCoverPhoto;

   /**
    * The container is created on the first getDisposables call and kept for the fragment's life;
    * onDestroyView clears it rather than disposing it, so the same container accepts new work
    * after the view is recreated.
    */
   private final Lazy<CompositeDisposable> disposables = LazyKt.lazy(DisposablesFactory.INSTANCE);
   private HashMap findViewCache;

   /**
    * Builds the horizontal strip with a HighlightAdapter whose taps go to HighlightClickListener.
    * It then observes the stories live data with the view lifecycle owner, so the observer stops
    * with the view and is not stacked up when the view is recreated. Finally it asks the view
    * model to load highlights for userId.
    */
   private final void setupHighlights() {
      RecyclerView highlightsView = this.binding.highlightsRecyclerView;
      Context context = this.requireContext();
      // Orientation 0 is horizontal, and false keeps the items in normal, non-reversed order.
      highlightsView.setLayoutManager(new LinearLayoutManager(context, 0, false));
      RecyclerView highlightsList = this.binding.highlightsRecyclerView;
      AppExecutors executors = this.appExecutors;
      HighlightClickListener clickListener = new HighlightClickListener();
      highlightsList.setAdapter(new HighlightAdapter(executors, clickListener));
      this.viewModel.getStoriesStateLive().observe(this.getViewLifecycleOwner(), new Observer<Resource<List<Highlight>>>() {
         @Override
         public void onChanged(Resource<List<Highlight>> resource) {
            // Null resources are ignored; otherwise status, data and message are unpacked for
            // handleHighlightsResult.
            if(resource != null) {
               StoryMediaFragment.this.handleHighlightsResult(resource.getStatus(), resource.getData(), resource.getMessage());
            }
         }
      });
      this.viewModel.loadHighlights(this.userId);
   }

   /**
    * Sets up a three-column grid whose cells are sized screenWidth / 3 by integer division; for
    * example, 1080 px gives 360 px cells. The adapter reports taps to MediaDetailHandler and
    * selection changes to SelectionHandler. Media results feed handleMediaResult, and a load
    * request follows once the observer is in place.
    */
   private final void setupMedia() {
      int spacing = this.getResources().getDimensionPixelSize(R.dimen.grid_spacing);
      RecyclerView mediaView = this.binding.mediaRecyclerView;
      Context context = this.requireContext();
      mediaView.setLayoutManager(new GridLayoutManager(context, 3));
      // The column count passed here repeats the 3 given to the GridLayoutManager above.
      this.binding.mediaRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));

      // Avoid the change animation flicker when selection state updates.
      RecyclerView.ItemAnimator itemAnimator = this.binding.mediaRecyclerView.getItemAnimator();
      SimpleItemAnimator simpleAnimator;
      // Only a SimpleItemAnimator exposes this switch; any other animator is left as it is.
      if(itemAnimator instanceof SimpleItemAnimator) {
         simpleAnimator = (SimpleItemAnimator)itemAnimator;
      } else {
         simpleAnimator = null;
      }

      if(simpleAnimator != null) {
         simpleAnimator.setSupportsChangeAnimations(false);
      }

      ShareUtil shareUtil = ShareUtil.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      MediaDetailHandler detailHandler = new MediaDetailHandler();
      int screenWidth = shareUtil.getScreenWidth(activity);
      SelectionHandler selectionHandler = new SelectionHandler();
      MediaAdapter mediaAdapter = new MediaAdapter(screenWidth / 3, detailHandler, selectionHandler);
      RecyclerView mediaList = this.binding.mediaRecyclerView;
      mediaList.setAdapter(mediaAdapter);
      this.viewModel.getHighlightsStateLive().observe(this.getViewLifecycleOwner(), new Observer<Resource<Pair<List<PostDetail>, Boolean>>>() {
         @Override
         public void onChanged(Resource<Pair<List<PostDetail>, Boolean>> resource) {
            if(resource != null) {
               StoryMediaFragment.this.handleMediaResult(resource.getStatus(), resource.getData(), resource.getMessage());
            }
         }
      });
      this.viewModel.loadMedia(this.userId);

      TextView retryButton = this.binding.btnError;
      // The retry button reloads both media and highlights, even though only a media error makes
      // it visible.
      retryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            StoryMediaFragment.this.viewModel.loadMedia(StoryMediaFragment.this.userId);
            StoryMediaFragment.this.viewModel.loadHighlights(StoryMediaFragment.this.userId);
         }
      });
   }

   /**
    * Builds the download record for one file. The name comes from ShareUtil.buildFileName using
    * the media id, this fragment's username, the type and the url. The path is directory +
    * separator + name, and the id is FileDownloadUtils.generateId(url, path), so the same url and
    * path yield the same id. All other constructor values are passed as literals.
    */
   private final CachedProgress createCachedProgress(String directory, String url, String mediaId, int mediaType) {
      ShareUtil shareUtil = ShareUtil.INSTANCE;
      String fileName = shareUtil.buildFileName(mediaId, this.username, mediaType, url);
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append(directory);
      pathBuilder.append(File.separator);
      pathBuilder.append(fileName);
      String filePath = pathBuilder.toString();
      int downloadId = FileDownloadUtils.generateId(url, filePath);
      return new CachedProgress(downloadId, mediaId, fileName, url, filePath, mediaType, false, 0, null, null, null, false, null, 8128, null);
   }

   /**
    * Turning selection off first clears the adapter's selection. In both directions, the host
    * MediaActivity, when there is one, collapses or expands its toolbar and shows or hides its
    * download button to match enabled. Hosted in any other activity, only the clearing of
    * selection takes effect.
    */
   private final void setSelectionMode(boolean enabled) {
      if(!enabled) {
         RecyclerView mediaView = this.binding.mediaRecyclerView;
         RecyclerView.Adapter adapter = mediaView.getAdapter();
         MediaAdapter mediaAdapter;
         if(adapter instanceof MediaAdapter) {
            mediaAdapter = (MediaAdapter)adapter;
         } else {
            mediaAdapter = null;
         }

         if(mediaAdapter != null) {
            mediaAdapter.clearSelection();
         }
      }

      FragmentActivity activity = this.getActivity();
      MediaActivity mediaActivity;
      if(activity instanceof MediaActivity) {
         mediaActivity = (MediaActivity)activity;
      } else {
         mediaActivity = null;
      }

      if(mediaActivity != null) {
         mediaActivity.setToolbarCollapsed(enabled);
      }

      FragmentActivity currentActivity = this.getActivity();
      MediaActivity currentMediaActivity;
      if(currentActivity instanceof MediaActivity) {
         currentMediaActivity = (MediaActivity)currentActivity;
      } else {
         currentMediaActivity = null;
      }

      if(currentMediaActivity != null) {
         currentMediaActivity.setDownloadButtonVisible(enabled);
      }
   }

   /**
    * The first call creates the CompositeDisposable through the lazy; later calls return that same
    * instance.
    */
   private final CompositeDisposable getDisposables() {
      return (CompositeDisposable)this.disposables.getValue();
   }

   /**
    * Only SUCCESS is handled; LOADING and ERROR leave the strip as it is. A null or empty list
    * hides the strip (8 is GONE). Otherwise the strip is shown (0 is VISIBLE), and each Highlight
    * is mapped to a HighlightViewModel before the list is submitted to the adapter.
    */
   private final void handleHighlightsResult(Status status, List<Highlight> highlights, String message) {
      switch(status) {
      case SUCCESS:
         boolean empty;
         if(highlights != null && !highlights.isEmpty()) {
            empty = false;
         } else {
            empty = true;
         }

         RecyclerView highlightsView;
         if(empty) {
            highlightsView = this.binding.highlightsRecyclerView;
            highlightsView.setVisibility(8);
         } else {
            highlightsView = this.binding.highlightsRecyclerView;
            highlightsView.setVisibility(0);
            highlightsView = this.binding.highlightsRecyclerView;
            RecyclerView.Adapter adapter = highlightsView.getAdapter();
            HighlightAdapter highlightAdapter;
            if(adapter instanceof HighlightAdapter) {
               highlightAdapter = (HighlightAdapter)adapter;
            } else {
               highlightAdapter = null;
            }

            if(highlightAdapter != null) {
               // The initial capacity is the list size; collectionSizeOrDefault falls back to 10
               // only for iterables that are not collections.
               ArrayList<HighlightViewModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(highlights, 10));
               Iterator<Highlight> iterator = highlights.iterator();

               while(iterator.hasNext()) {
                  Highlight highlight = iterator.next();
                  mapped.add(this.highlightMapper.mapHighlight(highlight));
               }

               highlightAdapter.submitList(mapped);
            }
         }
         break;
      default:
      }

   }

   /**
    * Drives the progress bar, the empty text and the retry button from a media Resource whose data
    * pairs the posts with a flag. SUCCESS hides the progress bar, LOADING shows it and hides the
    * retry button, and ERROR hides it and shows a toast. The empty text is hidden after LOADING or
    * a non-empty SUCCESS. After an empty SUCCESS it is shown with the private-account message when
    * the flag is false, and with the no-media message when the flag is true.
    */
   private final void handleMediaResult(Status status, Pair<? extends List<PostDetail>, Boolean> result, String message) {
      StoryFragmentBinding emptyBinding;
      switch(status) {
      case SUCCESS: {
         ProgressBar progressBar = this.binding.progressBar;
         progressBar.setVisibility(8);
         // A null result leaves the grid and the empty text unchanged.
         if(result != null) {
            StoryFragmentBinding visibleBinding;
            if(!result.getSecond().booleanValue() && result.getFirst().isEmpty()) {
               this.binding.tvEmpty.setText(this.getString(R.string.error_account_is_private));
               visibleBinding = this.binding;
            } else {
               RecyclerView mediaView = this.binding.mediaRecyclerView;
               RecyclerView.Adapter adapter = mediaView.getAdapter();
               MediaAdapter mediaAdapter;
               if(adapter instanceof MediaAdapter) {
                  mediaAdapter = (MediaAdapter)adapter;
               } else {
                  mediaAdapter = null;
               }

               // Without a MediaAdapter the method returns before touching the empty text.
               if(mediaAdapter == null) {
                  return;
               }

               Collection<PostDetail> posts = result.getFirst();
               if(posts != null && !posts.isEmpty()) {
                  ArrayList<MediaViewModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
                  for(PostDetail post : posts) {
                     items.add(this.mediaMapper.mapMedia(post));
                  }

                  mediaAdapter.setItems(items);
                  emptyBinding = this.binding;
                  // The break leads to the shared step after the switch, which hides the empty
                  // text.
                  break;
               }

               // The grid is emptied explicitly, so items from an earlier load are replaced by
               // nothing.
               mediaAdapter.setItems(CollectionsKt.emptyList());
               this.binding.tvEmpty.setText(this.getString(R.string.all_no_media_result));
               visibleBinding = this.binding;
            }

            TextView emptyView = visibleBinding.tvEmpty;
            emptyView.setVisibility(0);
         }
         return;
      }
      case ERROR: {
         ProgressBar progressBar = this.binding.progressBar;
         progressBar.setVisibility(8);
         Context context = this.requireContext();
         // toErrorMessage may return null; the toast then falls back to the generic error string,
         // and the retry text falls back to its own combined string.
         String errorMessage = ErrorUtilsKt.toErrorMessage(context, message);
         Toast.makeText(this.requireContext(), errorMessage != null ? errorMessage : this.getString(R.string.all_an_error_occurred), 0).show();
         RecyclerView mediaView = this.binding.mediaRecyclerView;
         RecyclerView.Adapter adapter = mediaView.getAdapter();
         MediaAdapter mediaAdapter;
         if(adapter instanceof MediaAdapter) {
            mediaAdapter = (MediaAdapter)adapter;
         } else {
            mediaAdapter = null;
         }

         // The retry button is shown only when the grid holds no items; with items already loaded,
         // the user keeps them and sees only the toast. Its text is set in either case: a message
         // such as "Timeout" becomes "Timeout " followed by the tap-to-retry string.
         if(mediaAdapter != null && mediaAdapter.getItemCount() == 0) {
            TextView retryButton = this.binding.btnError;
            retryButton.setVisibility(0);
         }

         TextView retryButton = this.binding.btnError;
         String retryText;
         if(errorMessage != null) {
            retryText = errorMessage + " " + this.getString(R.string.tap_to_retry);
         } else {
            retryText = this.getString(R.string.all_error_loading_tap_to_retry);
         }

         retryButton.setText(retryText);
         return;
      }
      // LOADING also hides the retry button, so a retry tap that starts a reload removes it again.
      case LOADING: {
         ProgressBar progressBar = this.binding.progressBar;
         progressBar.setVisibility(0);
         TextView retryButton = this.binding.btnError;
         retryButton.setVisibility(8);
         emptyBinding = this.binding;
         break;
      }
      default:
         return;
      }

      TextView emptyView = emptyBinding.tvEmpty;
      emptyView.setVisibility(8);
   }

   /**
    * Reacts to a prepared DownloadTask. On SUCCESS with a task, it maps the task, passes its path
    * to ShareUtil.scanFile, and then acts on the task's ShareAction. DOWNLOAD shows a Snackbar
    * with an Open action, REPOST hands the file to shareToInstagram, and SHARE hands it to
    * shareFile. LOADING and ERROR only show toasts, and a SUCCESS without a task does nothing.
    */
   private final void handleStoredResult(Status status, DownloadTask task, String message) {
      Context context;
      String text;
      int textRes;
      switch(status) {
      case SUCCESS:
         if(task != null) {
            final StoredViewModel stored = this.storedMapper.mapStored(task);
            ShareUtil shareUtil = ShareUtil.INSTANCE;
            Context appContext = this.requireContext().getApplicationContext();
            shareUtil.scanFile(appContext, stored.getPath());
            ShareAction action = task.getAction();
            switch(action) {
            case DOWNLOAD: {
               Activity activity = this.getActivity();
               if(activity != null) {
                  View content = activity.findViewById(android.R.id.content);
                  Snackbar snackbar;
                  // Media type 2 takes the video wording and any other type takes the image
                  // wording; a Snackbar duration of 0 is LENGTH_LONG.
                  if(stored.getMediaType() == 2) {
                     snackbar = Snackbar.make(content, this.getString(R.string.all_video_downloaded), 0);
                  } else {
                     snackbar = Snackbar.make(content, this.getString(R.string.all_image_downloaded), 0);
                  }

                  snackbar.setAction(this.getString(R.string.all_open), new View.OnClickListener() {
                     @Override
                     public final void onClick(View view) {
                        StoryMediaFragment.this.getNavigator().openHistoryDetail(stored.getPath(), stored.getMediaType());
                     }
                  });
                  snackbar.show();
               }

               // This check runs after the Snackbar is shown, so an item that is already
               // downloaded gets both the Snackbar and this toast.
               if(stored.isDownloaded()) {
                  context = this.requireContext();
                  textRes = R.string.all_already_downloaded;
                  String alreadyText = this.getString(textRes);
                  Toast.makeText(context, alreadyText, 0).show();
                  return;
               }
               return;
            }
            case REPOST: {
               ShareUtil repostUtil = ShareUtil.INSTANCE;
               Context repostContext = this.requireContext();
               repostUtil.shareToInstagram(repostContext, stored.getPath(), stored.getMediaType());
               return;
            }
            case SHARE: {
               ShareUtil shareFileUtil = ShareUtil.INSTANCE;
               Context shareContext = this.requireContext();
               shareFileUtil.shareFile(shareContext, stored.getPath(), stored.getMediaType());
               return;
            }
            default:
               return;
            }
         }
         return;
      // LOADING and the null-message ERROR case only pick context and textRes, then share the
      // toast call after the switch.
      case LOADING:
         context = this.requireContext();
         textRes = R.string.all_getting_the_media;
         break;
      case ERROR: {
         context = this.requireContext();
         Context errorContext = this.requireContext();
         text = ErrorUtilsKt.toErrorMessage(errorContext, message);
         // A readable error message is shown as it is and returns early; otherwise the generic
         // string falls through to the shared toast.
         if(text != null) {
            Toast.makeText(context, text, 0).show();
            return;
         }
         textRes = R.string.all_an_error_occurred;
         break;
      }
      default:
         return;
      }

      text = this.getString(textRes);
      Toast.makeText(context, text, 0).show();
   }

   /**
    * Queues downloads for every item in the list that is not yet saved. The records are built on
    * the io scheduler, because this also creates the AssistiveStory folder under external storage.
    * Results come back on the main thread, which leaves selection mode and, if anything was
    * queued, starts the progress service and asks the host MediaActivity to show an ad. Example: a
    * saved photo, an unsaved video with images and an unsaved photo, with cover download on, give
    * three records: the video, its cover as type 1, and the photo.
    */
   public final void downloadAll(final List<MediaViewModel> list) {
      this.getDisposables().add(Single.fromCallable(new Callable<ArrayList<CachedProgress>>() {
         @Override
         public final ArrayList<CachedProgress> call() {
            File storageDir = Environment.getExternalStorageDirectory();
            String directory = storageDir.getAbsolutePath() + File.separator + "AssistiveStory";
            // mkdirs leaves an existing folder in place, so repeated downloads reuse it.
            new File(directory).mkdirs();
            ArrayList<CachedProgress> progressList = new ArrayList<>();
            for(MediaViewModel model : list) {
               // Items already on the device are skipped.
               if(!model.isSaved()) {
                  String url;
                  // Type-2 items download their video URL, and all other types download their
                  // first image URL.
                  if(model.getMediaType() == 2) {
                     url = model.getVideoUrl();
                  } else {
                     url = (String)model.getImageUrls().get(0);
                  }

                  progressList.add(StoryMediaFragment.this.createCachedProgress(directory, url, model.getId(), model.getMediaType()));
                  // The cover becomes a second record with the same media id but type 1, and that
                  // type goes into both the file name call and the record.
                  if(model.getMediaType() == 2 && StoryMediaFragment.this.downloadVideoCoverPhoto && !model.getImageUrls().isEmpty()) {
                     progressList.add(StoryMediaFragment.this.createCachedProgress(directory, (String)model.getImageUrls().get(0), model.getId(), 1));
                  }
               }
            }

            return progressList;
         }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<CachedProgress>>() {
         @Override
         public final void accept(ArrayList<CachedProgress> progressList) {
            // Selection mode ends even when nothing was queued, for example when every item was
            // already saved.
            StoryMediaFragment.this.setSelectionMode(false);
            if(!progressList.isEmpty()) {
               StoryMediaFragment.this.getNavigator().startProgressServiceForList(progressList);
               FragmentActivity activity = StoryMediaFragment.this.getActivity();
               if(!(activity instanceof MediaActivity)) {
                  activity = null;
               }

               MediaActivity mediaActivity = (MediaActivity)activity;
               if(mediaActivity != null) {
                  mediaActivity.showAdIfLoaded();
               }
            }

         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            // On failure selection mode is still left, so the toolbar and the download button
            // return to their normal state.
            StoryMediaFragment.this.setSelectionMode(false);
         }
      }));
   }

   /**
    * Also used by the inner callbacks and handlers; it returns the field as assigned.
    */
   public final Navigator getNavigator() {
      return this.navigator;
   }

   /**
    * Runs after onCreateView, so binding exists when the setup methods use it. The view model has
    * to be fetched first, because setupHighlights, setupMedia and the observers below all read it.
    * Four more streams are then observed: DownloadTask results, a signal that ends multi-select, a
    * signal that downloads the current selection, and a flag that scrolls the grid to the top.
    */
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      ViewModelProvider.Factory factory = this.viewModelFactory;
      ViewModel model = ViewModelProviders.of(activity, factory).get(ProfileViewModel.class);
      this.viewModel = (ProfileViewModel)model;
      this.setupHighlights();
      this.setupMedia();
      // DownloadTask resources from this stream reach handleStoredResult through
      // StoredResultHandler.
      this.viewModel.getHighlightStateLive().observe(this.getViewLifecycleOwner(), new EventObserver<>(new StoredResultHandler()));

      // Leaving the screen ends an active multi-select.
      this.viewModel.getProfilePicStateLive().observe(this.getViewLifecycleOwner(), new Observer<Event<Boolean>>() {
         @Override
         public void onChanged(Event<Boolean> event) {
            // The event's payload is not read; any emission ends multi-select if it is active.
            RecyclerView mediaView = StoryMediaFragment.this.binding.mediaRecyclerView;
            RecyclerView.Adapter adapter = mediaView.getAdapter();
            MediaAdapter mediaAdapter = null;
            if(adapter instanceof MediaAdapter) {
               mediaAdapter = (MediaAdapter)adapter;
            }

            boolean multiSelect;
            if(mediaAdapter != null) {
               multiSelect = mediaAdapter.isMultiSelect();
            } else {
               multiSelect = false;
            }

            if(multiSelect) {
               StoryMediaFragment.this.setSelectionMode(false);
            }

         }
      });

      // Downloads the items picked in multi-select mode.
      this.viewModel.getVisitStateLive().observe(this.getViewLifecycleOwner(), new Observer<Event<Unit>>() {
         @Override
         public void onChanged(Event<Unit> event) {
            // Works like downloadAll, but it takes items by isSelected instead of skipping saved
            // ones. SelectionHandler already unselects items found on the device when multi-select
            // starts.
            RecyclerView mediaView = StoryMediaFragment.this.binding.mediaRecyclerView;
            RecyclerView.Adapter adapter = mediaView.getAdapter();
            MediaAdapter mediaAdapter = null;
            if(adapter instanceof MediaAdapter) {
               mediaAdapter = (MediaAdapter)adapter;
            }

            boolean multiSelect;
            if(mediaAdapter != null) {
               multiSelect = mediaAdapter.isMultiSelect();
            } else {
               multiSelect = false;
            }

            if(multiSelect) {
               RecyclerView currentView = StoryMediaFragment.this.binding.mediaRecyclerView;
               RecyclerView.Adapter currentAdapter = currentView.getAdapter();
               MediaAdapter currentMediaAdapter;
               if(currentAdapter instanceof MediaAdapter) {
                  currentMediaAdapter = (MediaAdapter)currentAdapter;
               } else {
                  currentMediaAdapter = null;
               }

               // The item list is captured on the main thread before the background job runs; each
               // model's selected flag is read only when the job runs.
               final List<MediaViewModel> items = currentMediaAdapter != null ? currentMediaAdapter.getItems() : null;

               // Errors go to NoOpErrorConsumer2, so a failed build leaves selection mode
               // unchanged and shows no message.
               StoryMediaFragment.this.getDisposables().add(Single.fromCallable(new Callable<ArrayList<CachedProgress>>() {
                  @Override
                  public final ArrayList<CachedProgress> call() {
                     File storageDir = Environment.getExternalStorageDirectory();
                     StringBuilder pathBuilder = new StringBuilder();
                     pathBuilder.append(storageDir.getAbsolutePath());
                     pathBuilder.append(File.separator);
                     pathBuilder.append("AssistiveStory");
                     String directory = pathBuilder.toString();
                     (new File(directory)).mkdirs();
                     ArrayList<CachedProgress> progressList = new ArrayList<>();
                     List<MediaViewModel> source = items;
                     if(source != null) {
                        Iterator<MediaViewModel> iterator = source.iterator();

                        while(iterator.hasNext()) {
                           MediaViewModel model = iterator.next();
                           if(model.isSelected()) {
                              String url;
                              if(model.getMediaType() == 2) {
                                 url = model.getVideoUrl();
                              } else {
                                 url = (String)model.getImageUrls().get(0);
                              }

                              progressList.add(StoryMediaFragment.this.createCachedProgress(directory, url, model.getId(), model.getMediaType()));
                              if(model.getMediaType() == 2 && StoryMediaFragment.this.downloadVideoCoverPhoto && !model.getImageUrls().isEmpty()) {
                                 String coverUrl = (String)model.getImageUrls().get(0);
                                 String mediaId = model.getId();
                                 progressList.add(StoryMediaFragment.this.createCachedProgress(directory, coverUrl, mediaId, 1));
                              }
                           }
                        }
                     }

                     return progressList;
                  }
               }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<CachedProgress>>() {
                  @Override
                  public final void accept(ArrayList<CachedProgress> progressList) {
                     // With nothing selected, selection mode stays on and the user is asked to
                     // pick at least one item. Otherwise selection mode ends and the progress
                     // service starts; unlike downloadAll, no ad is requested here.
                     if(progressList.size() > 0) {
                        StoryMediaFragment.this.setSelectionMode(false);
                        Navigator navigator = StoryMediaFragment.this.getNavigator();
                        navigator.startProgressServiceForList(progressList);
                     } else {
                        Toast.makeText(StoryMediaFragment.this.requireContext(), StoryMediaFragment.this.getString(R.string.please_select_at_least_one_item), 0).show();
                     }

                  }
               }, NoOpErrorConsumer2.INSTANCE));
            }

         }
      });
      // Events from the first-tab flag go to ScrollToTopHandler, which scrolls the grid back to
      // the top.
      this.viewModel.getFirstTabFlag().observe(this.getViewLifecycleOwner(), new EventObserver<>(new ScrollToTopHandler()));
   }

   /**
    * Reads the four arguments written by Companion.newInstance; a missing bundle or key leaves
    * both strings empty and both flags false. setHasOptionsMenu(true) lets onOptionsItemSelected
    * receive the download-all item.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setHasOptionsMenu(true);
      Bundle arguments = this.getArguments();
      String emptyId = "";
      String name;
      if(arguments != null) {
         name = arguments.getString("arg_user_name");
      } else {
         name = null;
      }

      if(name == null) {
         name = "";
      }

      this.username = name;
      arguments = this.getArguments();
      String id = emptyId;
      if(arguments != null) {
         String argumentId = arguments.getString("arg_user_id");
         id = emptyId;
         if(argumentId != null) {
            id = argumentId;
         }
      }

      this.userId = id;
      arguments = this.getArguments();
      boolean defaultCover = false;
      boolean flag;
      if(arguments != null) {
         flag = arguments.getBoolean("arg_show_ads", false);
      } else {
         flag = false;
      }

      this.showAds = flag;
      arguments = this.getArguments();
      flag = defaultCover;
      if(arguments != null) {
         flag = arguments.getBoolean("arg_download_video_cover_photo", false);
      }

      this.downloadVideoCoverPhoto = flag;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding gets the view lifecycle owner, so LiveData used in its layout follows the
      // view's lifecycle rather than the fragment's.
      StoryFragmentBinding fragmentBinding = StoryFragmentBinding.inflate(inflater, container, false);
      fragmentBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      this.binding = fragmentBinding;
      return this.binding.getRoot();
   }

   /**
    * Clearing disposes pending download builds and saved-file scans, so their main-thread
    * callbacks do not run against a destroyed view. Unlike dispose, clear keeps the container
    * usable if the view is created again.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getDisposables().clear();
      this.clearViewCache();
   }

   /**
    * The download-all item is always consumed (true is returned), whether or not storage
    * permission is granted. With permission, multi-select starts at once and a confirmation dialog
    * follows. OK downloads every unsaved item the adapter holds through downloadAll; Cancel only
    * dismisses the dialog, and multi-select stays on.
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      if(item.getItemId() != R.id.action_download_all) {
         handled = super.onOptionsItemSelected(item);
      } else {
         FragmentActivity activity = this.getActivity();
         FragmentActivity candidate = activity;
         if(!(activity instanceof MediaActivity)) {
            candidate = null;
         }

         MediaActivity mediaActivity = (MediaActivity)candidate;
         boolean permitted;
         if(mediaActivity != null) {
            permitted = mediaActivity.checkStoragePermission();
         } else {
            permitted = false;
         }

         if(permitted) {
            RecyclerView mediaView = this.binding.mediaRecyclerView;
            RecyclerView.Adapter adapter = mediaView.getAdapter();
            MediaAdapter mediaAdapter;
            if(adapter instanceof MediaAdapter) {
               mediaAdapter = (MediaAdapter)adapter;
            } else {
               mediaAdapter = null;
            }

            if(mediaAdapter != null) {
               mediaAdapter.startMultiSelect();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme);
            builder.setMessage(this.getString(R.string.dialog_save_all_content));
            builder.setPositiveButton(this.getString(R.string.all_ok), new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  RecyclerView currentView = StoryMediaFragment.this.binding.mediaRecyclerView;
                  RecyclerView.Adapter currentAdapter = currentView.getAdapter();
                  MediaAdapter currentMediaAdapter;
                  if(currentAdapter instanceof MediaAdapter) {
                     currentMediaAdapter = (MediaAdapter)currentAdapter;
                  } else {
                     currentMediaAdapter = null;
                  }

                  // With an empty grid the download is skipped, and selection mode stays on,
                  // because downloadAll is what ends it.
                  if(currentMediaAdapter != null && !currentMediaAdapter.getItems().isEmpty()) {
                     StoryMediaFragment.this.downloadAll(currentMediaAdapter.getItems());
                  }

               }
            });
            builder.setNegativeButton(this.getString(R.string.all_cancel_button), null);
            builder.show();
         }

         handled = true;
      }

      return handled;
   }

   // Clears the cached view lookups.
   @Override
   public void clearViewCache() {
      // A cache that was never created is skipped.
      HashMap cache = this.findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Called by the strip's adapter with the tapped HighlightViewModel; it opens that highlight
    * with this fragment's username and showAds flag.
    */
   private final class HighlightClickListener implements Function1<HighlightViewModel, Unit> {
      @Override
      public Unit invoke(HighlightViewModel highlight) {
         StoryMediaFragment.this.getNavigator().openHighlightDetail(highlight, StoryMediaFragment.this.username, StoryMediaFragment.this.showAds);
         return Unit.INSTANCE;
      }
   }

   /**
    * Receives the adapter's full item list and the tapped position, and opens the detail screen at
    * that position with the username; the last two arguments are passed as the literals false and
    * 10.
    */
   private final class MediaDetailHandler implements Function2<List<MediaViewModel>, Integer, Unit> {
      @Override
      public Unit invoke(List<MediaViewModel> data, Integer position) {
         StoryMediaFragment.this.getNavigator().openMediaDetail(data, position.intValue(), StoryMediaFragment.this.username, false, 10);
         return Unit.INSTANCE;
      }
   }

   // Enters or leaves multi-select; on entering, marks items already saved on the device.
   private final class SelectionHandler implements Function2<Boolean, List<MediaViewModel>, Unit> {
      /**
       * Without storage permission, or outside a MediaActivity, selection mode is forced off
       * whatever was requested. With permission, setSelectionMode follows the request, and
       * entering selection loads the saved file paths on the io scheduler. An item counts as saved
       * when any path contains its id followed by an underscore, so id 42 matches
       * .../42_photo.jpg. Saved items are also unselected, and then the whole grid is redrawn.
       */
      @Override
      public Unit invoke(Boolean selecting, final List<MediaViewModel> items) {
         boolean selectionMode = selecting.booleanValue();
         FragmentActivity activity = StoryMediaFragment.this.getActivity();
         MediaActivity mediaActivity;
         if(activity instanceof MediaActivity) {
            mediaActivity = (MediaActivity)activity;
         } else {
            mediaActivity = null;
         }

         boolean permitted;
         if(mediaActivity != null) {
            permitted = mediaActivity.checkStoragePermission();
         } else {
            permitted = false;
         }

         if(permitted) {
            StoryMediaFragment.this.setSelectionMode(selectionMode);
            if(selectionMode) {
               // A failed path scan goes to NoOpErrorConsumer, which leaves every saved flag as it
               // was.
               StoryMediaFragment.this.getDisposables().add(Single.fromCallable(new Callable<List<String>>() {
                  @Override
                  public final List<String> call() {
                     MediaFileLoader loader = MediaFileLoader.instance;
                     Context context = StoryMediaFragment.this.requireContext();
                     return loader.loadFilePaths(context);
                  }
               }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                  @Override
                  public void accept(List<String> fileNames) {
                     for(MediaViewModel model : items) {
                        Iterator<String> iterator = fileNames.iterator();
                        // index ends at -1 when no path matches; setSaved only compares it with
                        // -1.
                        int index = 0;
                        while(true) {
                           if(!iterator.hasNext()) {
                              index = -1;
                              break;
                           }
                           if(StringsKt.contains(iterator.next(), model.getId() + "_", false)) {
                              break;
                           }
                           index++;
                        }
                        model.setSaved(index != -1);
                        if(model.isSaved()) {
                           model.setSelected(false);
                        }
                     }
                     RecyclerView mediaView = StoryMediaFragment.this.binding.mediaRecyclerView;
                     RecyclerView.Adapter adapter = mediaView.getAdapter();
                     if(adapter != null) {
                        // The whole grid is redrawn, because any item's saved or selected state
                        // may have changed.
                        adapter.notifyDataSetChanged();
                     }
                  }
               }, NoOpErrorConsumer.INSTANCE));
            }
         } else {
            StoryMediaFragment.this.setSelectionMode(false);
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Adapts the stored-task stream's Resource to the three arguments of handleStoredResult.
    */
   private final class StoredResultHandler implements Function1<Resource<? extends DownloadTask>, Unit> {
      @Override
      public Unit invoke(Resource<? extends DownloadTask> resource) {
         StoryMediaFragment.this.handleStoredResult(resource.getStatus(), resource.getData(), resource.getMessage());
         return Unit.INSTANCE;
      }
   }

   // Scrolls the media grid back to the top, then pins it there after a short delay.
   private final class ScrollToTopHandler implements Function1<Boolean, Unit> {
      @Override
      public Unit invoke(Boolean flag) {
         // The smooth scroll starts the motion. 200 ms later, a post to the grid jumps straight to
         // position 0, so the grid ends at the top even if the smooth scroll did not finish. The
         // cast succeeds because the grid uses a GridLayoutManager, which is a LinearLayoutManager
         // subclass. new Handler() binds to the calling thread's looper, so this must run on a
         // looper thread such as main.
         StoryMediaFragment.this.binding.mediaRecyclerView.smoothScrollToPosition(0);
         new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
               StoryMediaFragment.this.binding.mediaRecyclerView.post(new Runnable() {
                  @Override
                  public final void run() {
                     RecyclerView mediaView = StoryMediaFragment.this.binding.mediaRecyclerView;
                     RecyclerView.LayoutManager layoutManager = mediaView.getLayoutManager();
                     LinearLayoutManager manager;
                     if(layoutManager instanceof LinearLayoutManager) {
                        manager = (LinearLayoutManager)layoutManager;
                     } else {
                        manager = null;
                     }

                     if(manager != null) {
                        manager.scrollToPosition(0);
                     }
                  }
               });
            }
         }, 200L);
         return Unit.INSTANCE;
      }
   }

   /**
    * Static entry point that forwards to Companion.newInstance.
    */
   public static StoryMediaFragment newInstance(String userId, String username, boolean downloadVideoCoverPhoto, boolean showAds) {
      return Companion.newInstance(userId, username, downloadVideoCoverPhoto, showAds);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor whose marker argument is ignored; it only runs the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Writes the same four keys that onCreate reads. userId and username may be null here, and
       * onCreate turns a null into an empty string.
       */
      public final StoryMediaFragment newInstance(String userId, String username, boolean downloadVideoCoverPhoto, boolean showAds) {
         StoryMediaFragment fragment = new StoryMediaFragment();
         Bundle arguments = new Bundle();
         arguments.putString("arg_user_id", userId);
         arguments.putString("arg_user_name", username);
         arguments.putBoolean("arg_download_video_cover_photo", downloadVideoCoverPhoto);
         arguments.putBoolean("arg_show_ads", showAds);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}

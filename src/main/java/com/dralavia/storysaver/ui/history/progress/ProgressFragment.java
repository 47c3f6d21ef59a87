/*
 * Shows downloads in progress. On activity creation it builds the list adapter, observes the
 * activity-scoped view model's progress list and, if the host HistoryActivity reports storage
 * permission, asks for a load. Each list update is submitted to the adapter and toggles the empty
 * message. Until the current list has been checked, it also works out off the main thread whether
 * every item is seen, then clears or shows the host's progress badge. A size change from a
 * non-empty list sends a delayed emitStateSeen to the view model; its state-seen results scroll
 * the list to the top, and unread-reset events reload it.
 */
package com.dralavia.storysaver.ui.history.progress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.databinding.FragmentProgressBinding;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.progress.viewmodel.ProgressViewModel;
import com.dralavia.storysaver.base.PermissionActivity;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.history.HistoryActivity;

import dagger.android.support.DaggerFragment;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProgressFragment extends DaggerFragment {
  public static final Factory Companion = new Factory(null);
  private HashMap _$_findViewCache;
  /**
   * True from onDestroyView until the next onCreateView; the delayed emitStateSeen checks it.
   */
  private boolean destroyed;
  
  // Set once the "all seen" state of the current list has been checked.
  private boolean listReady;
  
  /**
   * Size of the last list received. It is 0 both before any list and after an empty one, and
   * either way no delayed emitStateSeen is scheduled.
   */
  private int itemCount;
  /**
   * Resolved on the first getViewModel call, scoped to the host activity rather than this
   * fragment, so viewModelFactory must already be injected.
   */
  private final Lazy viewModel;
  
  /**
   * Assigned in onCreateView; setupRecycler and all observers read it, so they must run after
   * that.
   */
  private FragmentProgressBinding binding;
  
  public ViewModelProvider.Factory viewModelFactory;
  
  public AppExecutors appExecutors;
  
  public Navigator navigator;
  
  public ProgressFragment() {
    super();
    final class ViewModelInitializer implements Function0<ProgressViewModel> {

      @Override
      public final ProgressViewModel invoke() {
        return ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(ProgressViewModel.class);
      }
    }

    this.viewModel = LazyKt.lazy(new ViewModelInitializer());
  }
  
  private final ProgressViewModel getViewModel() {
    return (ProgressViewModel) viewModel.getValue();
  }
  
  private void setupRecycler() {
    RecyclerView recyclerView = binding.recyclerView;
    FragmentActivity hostActivity = getActivity();
    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity, 1, false));

    // requireContext() guarantees the Fragment is currently attached and
    // associated with a context.
    final Context context = requireContext();
    final AppExecutors executors = appExecutors;
    // Play-button callback: with storage permission from a HistoryActivity host it calls
    // navigator.cancelProgress with the id. A host of any other type counts as not granted, and
    // then nothing happens.
    final class ResumeHandler implements Function1<Integer, Unit> {

      @Override
      public Unit invoke(Integer id) {
        invokeResume(id);
        return Unit.INSTANCE;
      }

      public final void invokeResume(int id) {
        FragmentActivity host = requireActivity();
        PermissionActivity activity;
        if (host instanceof HistoryActivity) {
          activity = (HistoryActivity) host;
        } else {
          activity = null;
        }

        boolean granted;
        if (activity != null) {
          granted = activity.checkStoragePermission();
        } else {
          granted = false;
        }

        if (granted) {
          getNavigator().cancelProgress(id);
        }

      }
    }

    final ResumeHandler resumeCallback = new ResumeHandler();
    // Delete callback, reached after the confirm dialog: with the same permission check it hands
    // id and path to navigator.startProgressService, otherwise it does nothing.
    final class DeleteHandler implements Function2<Integer, String, Unit> {

      @Override
      public Unit invoke(Integer id, String path) {
        invokeDelete(id, path);
        return Unit.INSTANCE;
      }

      public final void invokeDelete(int id, String path) {
        FragmentActivity host = requireActivity();
        PermissionActivity activity;
        if (host instanceof HistoryActivity) {
          activity = (HistoryActivity) host;
        } else {
          activity = null;
        }

        boolean granted;
        if (activity != null) {
          granted = activity.checkStoragePermission();
        } else {
          granted = false;
        }

        if (granted) {
          getNavigator().startProgressService(id, path);
        }

      }
    }

    final DeleteHandler deleteCallback = new DeleteHandler();
    final ProgressAdapter adapter = new ProgressAdapter(context, executors, resumeCallback, deleteCallback);
    RecyclerView progressList = binding.recyclerView;
    progressList.setAdapter(adapter);

    // No item animator, so each progress update rebinds rows in place without change animations.
    binding.recyclerView.setItemAnimator(null);
    final LiveData progressData = getViewModel().getProgress();
    final LifecycleOwner owner = getViewLifecycleOwner();
    final class ProgressListObserver implements Function1<List<CachedProgress>, Unit> {

      @Override
      public Unit invoke(List<CachedProgress> list) {
        onProgressList(list);
        return Unit.INSTANCE;
      }

      public final void onProgressList(final List<CachedProgress> it) {
        int previousCount = itemCount;
        // Fires only when a previous non-empty list existed and the size changed. For example,
        // going from 3 items to 2 schedules emitStateSeen 1 s later, unless the view is
        // destroyed first.
        if (previousCount != 0 && it.size() != itemCount) {
          new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
              if (!destroyed) {
                getViewModel().emitStateSeen();
              }
            }
          }, 1000L);
          // Makes the all-seen check below run again for the new list.
          listReady = false;
        }

        adapter.submitList(it);
        // Updated only after the size comparison, which needs the previous count.
        itemCount = it.size();
        TextView emptyView = binding.messageText;
        int visibility;
        if (it.isEmpty()) {
          // 0 is View.VISIBLE and 8 is View.GONE, so the empty message shows only for an empty
          // list.
          visibility = 0;
        } else {
          visibility = 8;
        }

        emptyView.setVisibility(visibility);
        // listReady stays false while a check is running, so an update that arrives meanwhile
        // starts another check.
        if (!listReady) {
          // The subscription is kept in the view model's disposables rather than tied to this
          // view.
          getViewModel().getDisposables().add(Single.fromCallable(new Callable<Boolean>() {
            // An empty list counts as all seen, so it clears the badge.
            public final boolean isAllCompleted() {
              for (CachedProgress progress : it) {
                if (!progress.getSeen()) {
                  return false;
                }
              }
              return true;
            }

            @Override
            public Boolean call() {
              return isAllCompleted();
            }
          }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean result) {
              boolean allSeen = result;
              if (allSeen) {
                // If the fragment has been detached, getActivity returns null and the badge is
                // left alone, but listReady still becomes true.
                FragmentActivity host = getActivity();
                HistoryActivity activity = host instanceof HistoryActivity ? (HistoryActivity) host : null;
                if (activity != null) {
                  activity.clearProgressBadge();
                }
              } else {
                FragmentActivity host = getActivity();
                HistoryActivity activity = host instanceof HistoryActivity ? (HistoryActivity) host : null;
                if (activity != null) {
                  activity.showProgressBadge();
                }
              }

              listReady = true;
            }
          }, IgnoreErrorConsumer.INSTANCE));
        }
      }
    }

    final ProgressListObserver action = new ProgressListObserver();
    progressData.observe(owner, new EventObserver<>(action));
    FragmentActivity host = requireActivity();
    PermissionActivity activity = null;
    if (host instanceof HistoryActivity) {
      activity = (HistoryActivity) host;
    }

    boolean granted;
    if (activity != null) {
      granted = activity.checkStoragePermission();
    } else {
      granted = false;
    }

    // Without permission no load is requested here; a later unread-reset event calls loadProgress
    // without this check.
    if (granted) {
      getViewModel().loadProgress();
    }
  }

  public final Navigator getNavigator() {
    return navigator;
  }

  public final ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs first because it sets up the adapter and list observer; getViewModel below returns the
    // same lazily created instance.
    setupRecycler();
    final class ScrollToTopObserver implements Function1<Boolean, Unit> {

      @Override
      public Unit invoke(Boolean shouldScroll) {
        scrollToTop(shouldScroll);
        return Unit.INSTANCE;
      }

      /**
       * Starts a smooth scroll at once. After 200 ms it posts a direct jump to position 0 on the
       * list, which leaves the list at the top however the smooth scroll ended.
       */
      public final void scrollToTop(boolean shouldScroll) {
        binding.recyclerView.smoothScrollToPosition(0);
        new Handler().postDelayed(new Runnable() {
          @Override
          public final void run() {
            binding.recyclerView.post(new Runnable() {
              @Override
              public final void run() {
                RecyclerView recyclerView = binding.recyclerView;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager is scrolled; setupRecycler installs one.
                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager
                    ? (LinearLayoutManager) layoutManager : null;
                if (manager != null) {
                  manager.scrollToPosition(0);
                }

              }
            });
          }
        }, 200L);
      }
    }

    final ScrollToTopObserver scrollAction = new ScrollToTopObserver();
    final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    getViewModel().getStateSeenFlagResults().observe(lifecycleOwner, new EventObserver<>(scrollAction));
    final class RefreshObserver implements Function1<Unit, Unit> {

      @Override
      public Unit invoke(Unit it) {
        loadOnEvent(it);
        return Unit.INSTANCE;
      }

      /**
       * Reloads without the storage-permission check that setupRecycler applies.
       */
      public final void loadOnEvent(Unit it) {
        getViewModel().loadProgress();
      }
    }

    final RefreshObserver loadAction = new RefreshObserver();
    final LifecycleOwner loadOwner = getViewLifecycleOwner();
    getViewModel().getUnreadResetEvents().observe(loadOwner, new EventObserver<>(loadAction));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Re-enables delayed emitStateSeen calls for the new view.
    destroyed = false;
    FragmentProgressBinding inflated = FragmentProgressBinding.inflate(inflater, container, false);
    // The view lifecycle owner lets data-bound expressions in the layout follow this view's
    // lifetime rather than the fragment's.
    inflated.setLifecycleOwner(getViewLifecycleOwner());
    binding = inflated;
    return inflated.getRoot();
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // An emitStateSeen still waiting out its 1 s delay is skipped from now on.
    destroyed = true;
    clearViewCache();
  }
  
  public void clearViewCache() {
    HashMap cache = _$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Takes no arguments; every dependency is supplied by injection after creation.
     */
    public final Fragment newInstance() {
      return new ProgressFragment();
    }
  }
}

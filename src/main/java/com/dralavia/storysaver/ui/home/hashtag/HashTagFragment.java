/*
 * Shows the user's followed hash tags in a swipe-refreshable list, driven by an AccountViewModel
 * scoped to the host activity. onCreateView inflates and stores the binding. onActivityCreated
 * then gets the view model, observes its reload, result, removed-favorite and theme events, and
 * builds the list with a HashTagAdapter whose callbacks become navigation or favorite calls.
 * showStatus maps each loading, success or error result to the spinner, the empty label and the
 * retry button. Favorite changes from the detail screen or from removal events are written back
 * into the adapter's current items.
 */
package com.dralavia.storysaver.ui.home.hashtag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.viewmodel.account.AccountViewModel;
import com.dralavia.storysaver.databinding.FragmentHomeFollowingHashtagBinding;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.base.BaseScreen;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.home.HomeActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class HashTagFragment extends BaseScreen {

  /**
   * Public so HashTagFragmentInjector can assign it; it is read when a row is tapped.
   */
  public Navigator navigator;

  public AppExecutors appExecutors;

  /**
   * Used with requireActivity, so every fragment of the same activity that asks gets the same
   * AccountViewModel.
   */
  public ViewModelProvider.Factory viewModelFactory;

  /**
   * Assigned in onActivityCreated, and every listener and observer below reads it.
   */
  private AccountViewModel viewModel;

  /**
   * Assigned in onCreateView and read by every view update in this class.
   */
  public FragmentHomeFollowingHashtagBinding binding;

  public static final Companion companion = new Companion(null);
  private HashMap viewCache;

  public final FragmentHomeFollowingHashtagBinding getBinding() {
    return binding;
  }

  public final Navigator getNavigator() {
    return navigator;
  }

  /**
   * The observers use getViewLifecycleOwner, so they detach when the view is destroyed and are
   * added again for each new view.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ViewModel baseViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
        .get(AccountViewModel.class);
    viewModel = (AccountViewModel) baseViewModel;
    viewModel.getFavoriteRemoveIds().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<ArrayList<String>, Unit>() {
      @Override
      public Unit invoke(ArrayList<String> p1) {
        onInvoke(p1);
        return Unit.INSTANCE;
      }

      public final void onInvoke(ArrayList<String> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "ids");
        // The ids are favorites removed elsewhere; matching rows lose their favorite flag.
        updateFavoriteState(p1);
      }
    }));
    viewModel.getLoadSignal().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Unit, Unit>() {
      @Override
      public Unit invoke(Unit p1) {
        onInvoke(p1);
        return Unit.INSTANCE;
      }

      public final void onInvoke(Unit p1) {
        Intrinsics.checkParameterIsNotNull(p1, "it");
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        RecyclerView.Adapter adapterViper = recyclerView.getAdapter();
        final HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        if (hashTagAdapter != null) {
          // A load signal resets the list to CollectionsKt.emptyList(), the same list the empty branch of showStatus
          // submits.
          hashTagAdapter.submitList(CollectionsKt.emptyList());
        }
        // Results of this load come back through getHashTags and reach showStatus.
        viewModel.loadFollowingTags();
      }
    }));
    viewModel.getHashTags().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Resource<? extends List<? extends HashTagViewModel>>, Unit> () {
      @Override
      public Unit invoke(Resource<? extends List<? extends HashTagViewModel>> p1) {
        onInvoke(p1);
        return Unit.INSTANCE;
      }

      public final void onInvoke(Resource<? extends List<? extends HashTagViewModel>> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "it");
        // Status, data and message go to showStatus unchanged; the data may be null.
        showStatus(p1.getStatus(), (List) p1.getData(), p1.getMessage());
      }
    }));

    // The retry button starts the same load as a swipe refresh.
    binding.btnError.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        viewModel.loadFollowingTags();
      }
    });
    viewModel.getLightThemeSignal().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean p1) {
        onInvoke(p1);
        return Unit.INSTANCE;
      }

      // The boolean is not used. The list scrolls smoothly to the top, and 200 ms later it jumps
      // straight to position 0, so it ends at the top even if the smooth scroll has not finished.
      public final void onInvoke(boolean p1) {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.smoothScrollToPosition(0);
        // Handler() binds to the current thread's looper, which is the main thread where LiveData
        // observers run.
        new Handler().postDelayed(new Runnable() {
          @Override
          public final void run() {
            getBinding().recyclerView.post(new Runnable() {
              @Override
              public final void run() {
                RecyclerView recyclerView = getBinding().recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm =(LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                if (llm != null) {
                  llm.scrollToPosition(0);
                }
              }
            });
          }
        }, 200);
      }
    }));
    // Both this call and the listener above read binding, so onCreateView must already have assigned it.
    setupRecyclerView();

  }

  /**
   * Sets up a vertical, non-reversed list, a new HashTagAdapter and the refresh listener. It runs
   * once per onActivityCreated, so each new view starts with an empty adapter.
   */
  public final void setupRecyclerView() {
    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
    recyclerView.setLayoutManager(
        new LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
    );
    RecyclerView recyclerView1 = binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView1, "binding.recyclerView");
    recyclerView1.setAdapter(
        new HashTagAdapter(
            appExecutors,
            new Function1<HashTagViewModel, Unit>() {
              @Override
              public Unit invoke(HashTagViewModel p1) {
                onInvoke(p1);
                return Unit.INSTANCE;
              }

              public final void onInvoke(HashTagViewModel p1) {
                Intrinsics.checkParameterIsNotNull(p1, "it");
                // The navigator must have been injected before any row can be tapped.
                Navigator navigator = getNavigator();
                HashTagFragment fragment = HashTagFragment.this;
                FragmentActivity fragmentActivity = fragment.requireActivity();
                HomeActivity activity;
                if (fragmentActivity instanceof HomeActivity) {
                  activity = (HomeActivity) fragmentActivity;
                } else {
                  activity = null;
                }
                // Request code 30 is the one onActivityResult checks for. Ads are passed as disabled whenever
                // the host is not a HomeActivity.
                navigator.openTagsDetail(fragment, p1, activity != null && activity.getAdsEnabled(), 30);
              }
            },
            new Function1<HashTagViewModel, Unit>() {
              @Override
              public Unit invoke(HashTagViewModel p1) {
                onInvoke(p1);
                return Unit.INSTANCE;
              }

              public final void onInvoke(HashTagViewModel p1) {
                Intrinsics.checkParameterIsNotNull(p1, "it");
                // The adapter flips the row's flag after this call returns, so the row shows as a
                // favorite without waiting for the view model.
                viewModel.createFavorite(p1.getHashTagId(), p1.getHashTagName(), "", "tag");
              }
            },
            new Function1<String, Unit>() {
              @Override
              public Unit invoke(String p1) {
                onInvoke(p1);
                return Unit.INSTANCE;
              }

              public final void onInvoke(String p1) {
                Intrinsics.checkParameterIsNotNull(p1, "it");
                // Only the id is available here, because the adapter passes the id rather than the
                // model for removals.
                viewModel.deleteFavorite(p1);
              }
            }
        )
    );
    FragmentHomeFollowingHashtagBinding followingHashtagFragmentBinding = binding;
    // A pull to refresh starts a load; showStatus stops the spinner on SUCCESS or ERROR.
    followingHashtagFragmentBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public final void onRefresh() {
        viewModel.loadFollowingTags();
      }
    });
    binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.deep_sky_blue));

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The binding is stored before returning so onActivityCreated and its listeners can read it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    FragmentHomeFollowingHashtagBinding bi = FragmentHomeFollowingHashtagBinding.inflate(inflater, container, false);
    // The view lifecycle owner lets LiveData expressions in the layout follow the view's lifetime.
    bi.setLifecycleOwner(getViewLifecycleOwner());
    Intrinsics.checkExpressionValueIsNotNull(bi, "FragmentHomeFollowingHas…ecycleOwner\n            }");
    binding = bi;
    return bi.getRoot();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only results from the detail screen opened with request code 30, and only when the
    // result is OK and carries data.
    if (requestCode == 30 && resultCode == Activity.RESULT_OK &&
            data != null) {
      String tagId = data.getStringExtra("extra_hash_tag_id_result");
      String stringExtra;
      // A missing id extra becomes an empty string, so the comparison below never receives null.
      if (tagId == null) {
        stringExtra = "";
      } else {
        stringExtra = tagId;
      }
      // A missing favorite extra counts as false.
      boolean isFavorite = data.getBooleanExtra("extra_favorite_result", false);
      RecyclerView recyclerView = binding.recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
      RecyclerView.Adapter adapterViper = recyclerView.getAdapter();
      final HashTagAdapter hashTagAdapter =
          (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
      if (hashTagAdapter != null) {
        int index = 0;
        // Only the first row with a matching id is changed, in place, and rebound with
        // notifyItemChanged; the adapter's list is not replaced. For example, a result for the
        // second of three rows rebinds index 1.
        for (HashTagViewModel it : hashTagAdapter.getCurrentList()) {
          if (Intrinsics.areEqual(it.getHashTagId(), stringExtra)) {
            it.setFavorite(isFavorite);
            hashTagAdapter.notifyItemChanged(index);
            break;
          }
          index++;
        }
      }
    }
  }

  /**
   * Switching on a null status throws a NullPointerException, as a Java enum switch does.
   */
  private final void showStatus(Status status, List<HashTagViewModel> t, String errorMessage) {
    switch (status) {
      case LOADING: {
        // Loading keeps the current rows visible and hides both the empty label and the retry
        // button.
        binding.btnError.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.tvEmpty.setVisibility(View.GONE);
        break;
      }

      case SUCCESS: {
        binding.swipeRefreshLayout.setRefreshing(false);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        RecyclerView.Adapter adapterViper = recyclerView.getAdapter();
        HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        if (hashTagAdapter != null) {
          boolean isListEmpty;
          // Null data is handled the same way as an empty list.
          if (t != null) {
            isListEmpty = t.isEmpty();
          } else {
            isListEmpty = true;
          }
          if (!isListEmpty) {
            HashTagAdapter viewAdapterLoop = hashTagAdapter;
            // The empty label is left as it was here; the LOADING branch is what hides it before a
            // load.
            viewAdapterLoop.submitList(t);
            // The scrollToPosition(0) call is posted so it waits for work already queued on the view.
            binding.recyclerView.post(new Runnable() {
              @Override
              public final void run() {
                RecyclerView recyclerView = getBinding().recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm =(LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                if (llm != null) {
                  llm.scrollToPosition(0);
                }
              }
            });
          } else {
            hashTagAdapter.submitList(CollectionsKt.emptyList());
            TextView tvEmpty = binding.tvEmpty;
            Intrinsics.checkExpressionValueIsNotNull(tvEmpty, "binding.tvEmpty");
            tvEmpty.setVisibility(View.VISIBLE);
          }
        }
        break;
      }

      case ERROR: {
        binding.swipeRefreshLayout.setRefreshing(false);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // If this returns null, the generic error string is shown instead.
        String onFailure = ErrorUtilsKt.toErrorMessage(context, errorMessage);
        String string = getString(R.string.all_an_error_occurred);
        CharSequence text;
        if (onFailure != null) {
          text = onFailure;
        } else {
          text = string;
        }
        Toast.makeText(
                requireContext(),
                text,
                Toast.LENGTH_SHORT
        ).show();
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        RecyclerView.Adapter adapterViper = recyclerView.getAdapter();
        final HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        // The retry button is shown only when nothing is listed; if rows remain, the error appears
        // only as a toast. The button text is set in either case.
        if (hashTagAdapter != null && hashTagAdapter.getItemCount() == 0) {
          TextView btnError = binding.btnError;
          Intrinsics.checkExpressionValueIsNotNull(btnError, "binding.btnError");
          btnError.setVisibility(View.VISIBLE);
        }
        TextView btnError = binding.btnError;
        String message;
        if (onFailure != null) {
          // For example, the message "Timeout" gives "Timeout " followed by the tap-to-retry text.
          message = onFailure + ' ' + getString(R.string.tap_to_retry);
        } else {
          message = getString(R.string.all_error_loading_tap_to_retry);
          Intrinsics.checkExpressionValueIsNotNull(message, "getString(\n             …try\n                    )");
        }
        btnError.setText(message);
        break;
      }
    }
  }
  /**
   * Copies the adapter's current list on an io thread and replaces each favorite row whose id is
   * in ids with a new model whose favorite flag is false. The result is submitted on the main
   * thread. Because the matching rows are new objects, the equality diff sees changed contents and
   * rebinds those rows. For example, ids ["7"] with favorites 7 and 8 gives a new non-favorite 7
   * and the same 8.
   */
  private final void updateFavoriteState(final ArrayList<String> ids) {
    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
    RecyclerView.Adapter adapterViper = recyclerView.getAdapter();
    final HashTagAdapter hashTagAdapter =
        (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
    if (hashTagAdapter != null) {
      Single.fromCallable(new Callable<ArrayList<HashTagViewModel>>() {
        public final ArrayList<HashTagViewModel> call() {
          ArrayList<HashTagViewModel> l1 = new ArrayList<HashTagViewModel>(hashTagAdapter.getCurrentList());
          int index = 0;
          for (Object it : l1) {
            // The index turns negative only after int overflow, and in that case an exception is
            // thrown.
            if(index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            HashTagViewModel viewModel = (HashTagViewModel) it;
            // Rows that are not favorites, or whose id is not in ids, keep their original object.
            if (viewModel.isFavorite() && ids.contains(viewModel.getHashTagId())) {
              l1.set(index, new HashTagViewModel(viewModel.getHashTagId(),
                  viewModel.getHashTagName(), viewModel.getMediaCount(), viewModel.getSearchResultSubTitle(), viewModel.getProfilePicUrl(), false));

            }
            index++;
          }

          return l1;
        }
      })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new HashTagListObserver(hashTagAdapter));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view cache each time the view is destroyed, so nothing from the old view is kept.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns a new fragment with no arguments; its public fields still have to be injected before
     * use.
     */
    public final Fragment newInstance() {
      return new HashTagFragment();
    }
  }

  /**
   * An inner class, so onSubscribe can call the fragment's requireActivity.
   */
  public final class HashTagListObserver implements SingleObserver {
    private final HashTagAdapter adapter;

    public HashTagListObserver(HashTagAdapter adapter) {
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      this.adapter = adapter;
    }

    public void onSuccess(List<HashTagViewModel> t) {
      Intrinsics.checkParameterIsNotNull(t, "t");
      // Replaces the rows of the adapter given at construction with the rebuilt list.
      adapter.submitList(t);
    }

    @Override
    public void onError(Throwable e) {
      // On failure the adapter keeps its current list.
      Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onSubscribe(Disposable d) {
      Intrinsics.checkParameterIsNotNull(d, "d");
      // requireActivity throws if the fragment is no longer attached. The disposable is tracked
      // only when the host is a HomeActivity whose getDisposables returns a collection.
      FragmentActivity fragmentActivity = requireActivity();
      HomeActivity activity;
      if (fragmentActivity instanceof HomeActivity) {
        activity = (HomeActivity) fragmentActivity;
      } else {
        activity = null;
      }
      if (activity != null) {
        CompositeDisposable disposables = activity.getDisposables();
        if (disposables != null) {
          disposables.add(d);
        }
      }
    }

    @Override
    public void onSuccess(Object t) {
      // Bridges the untyped onSuccess(Object) to the typed overload.
      onSuccess((List<HashTagViewModel>) t);
    }
  }

}

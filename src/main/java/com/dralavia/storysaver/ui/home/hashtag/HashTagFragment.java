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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.v;
import androidx.lifecycle.w;
import androidx.lifecycle.x;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.core.viewmodel.home.HomeViewModel;
import com.dralavia.storysaver.databinding.FragmentHomeFollowingHashtagBinding;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.base.BaseScreen;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.home.HomeActivity;

import e.a.q;
import e.a.r;

import g.s;
import g.u.h_2;
import g.y.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Screen that lists followed hash tags. It reacts to HomeViewModel signals and to results from the
 * tag detail screen.
 */
public final class HashTagFragment extends BaseScreen {

  public Navigator navigator;

  public AppExecutors appExecutors;

  public w.b_2 viewModelFactory;

  private HomeViewModel viewModel;

  public FragmentHomeFollowingHashtagBinding binding;

  public static final Companion companion = new Companion(null);
  private HashMap viewCache;

  public final FragmentHomeFollowingHashtagBinding getBinding() {
    return binding;
  }

  public final Navigator getNavigator() {
    return navigator;
  }

  @Override
  public void b0(Bundle savedInstanceState) {
    super.b0(savedInstanceState);
    // viewModelFactory is assigned by HashTagFragmentInjector, which has to run before this.
    v baseViewModel = x.b(f1(), viewModelFactory)
        .a(HomeViewModel.class);
    viewModel = (HomeViewModel) baseViewModel;
    // Ids reported as removed from favorites clear the favorite flag on matching rows.
    viewModel.getFavoriteRemoveIds().f(N(), new EventObserver<>(new g.y.a.b_2<ArrayList<String>, s>() {
      @Override
      public s c(ArrayList<String> p1) {
        invoke(p1);
        return s.a;
      }

      public final void invoke(ArrayList<String> p1) {
        f_2.c(p1, "ids");
        updateFavoriteState(p1);
      }
    }));
    viewModel.getLoadSignal().f(N(), new EventObserver<>(new g.y.a.b_2<s, s>() {
      @Override
      public s c(s p1) {
        invoke(p1);
        return s.a;
      }

      public final void invoke(s p1) {
        f_2.c(p1, "it");
        RecyclerView recyclerView = getBinding().recyclerView;
        f_2.b(recyclerView, "binding.recyclerView");
        RecyclerView.g_2 adapterViper = recyclerView.getAdapter();
        final HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        if (hashTagAdapter != null) {
          // A load signal resets the list to h_2.d(), the same list the empty branch of showStatus
          // submits.
          hashTagAdapter.submitList(h_2.d());
        }
      }
    }));
    viewModel.getHashTags().f(N(), new EventObserver<>(new g.y.a.b_2<Resource<? extends List<? extends HashTagViewModel>>, s> () {
      @Override
      public s c(Resource<? extends List<? extends HashTagViewModel>> p1) {
        invoke(p1);
        return s.a;
      }

      public final void invoke(Resource<? extends List<? extends HashTagViewModel>> p1) {
        f_2.c(p1, "it");
        // Data is passed on as a raw List. showStatus treats null data the same as an empty list.
        showStatus(p1.getStatus(), (List) p1.getData(), p1.getMessage());
      }
    }));

    binding.btnError.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Retry reloads through the same path as pull to refresh.
        viewModel.loadFollowingTags();
      }
    });
    viewModel.getLightThemeSignal().f(N(), new EventObserver<>(new g.y.a.b_2<Boolean, s>() {
      @Override
      public s c(Boolean p1) {
        invoke(p1);
        return s.a;
      }

      public final void invoke(boolean p1) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // The first scroll step is smooth. After 200 ms a second step is posted to the view's
        // queue, so it runs after the work already queued there. Each step reads getBinding()
        // again when it runs.
        recyclerView.smoothScrollToPosition(0);
        new Handler().postDelayed(new Runnable() {
          @Override
          public final void run() {
            getBinding().recyclerView.post(new Runnable() {
              @Override
              public final void run() {
                RecyclerView recyclerView = getBinding().recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
                RecyclerView.o layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm =(LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                if (llm != null) {
                  llm.x1(0);
                }
              }
            });
          }
        }, 200);
      }
    }));
    // Both this call and the listener above read binding, so l0 must already have assigned it.
    setupRecyclerView();

  }

  /**
   * Sets a vertical, non-reversed list and an adapter whose callbacks go to the navigator and the
   * view model.
   */
  public final void setupRecyclerView() {
    RecyclerView recyclerView = binding.recyclerView;
    f_2.b(recyclerView, "binding.recyclerView");
    recyclerView.setLayoutManager(
        new LinearLayoutManager(
            g1(),
            LinearLayoutManager.VERTICAL, false
        )
    );
    RecyclerView recyclerView1 = binding.recyclerView;
    f_2.b(recyclerView1, "binding.recyclerView");
    recyclerView1.setAdapter(
        new HashTagAdapter(
            appExecutors,
            new g.y.a.b_2<HashTagViewModel, s>() {
              @Override
              public s c(HashTagViewModel p1) {
                invoke(p1);
                return s.a;
              }

              public final void invoke(HashTagViewModel p1) {
                f_2.c(p1, "it");
                Navigator navigator = getNavigator();
                HashTagFragment fragment = HashTagFragment.this;
                androidx.fragment.app.c_2 fragmentActivity = fragment.f1();
                HomeActivity activity;
                if (fragmentActivity instanceof HomeActivity) {
                  activity = (HomeActivity) fragmentActivity;
                } else {
                  activity = null;
                }
                // Request code 30 is the one c0 checks for. Ads are passed as disabled whenever
                // the host is not a HomeActivity.
                navigator.openTagsDetail(fragment, p1, activity != null && activity.isAdsEnabled(), 30);
              }
            },
            new g.y.a.b_2<HashTagViewModel, s>() {
              @Override
              public s c(HashTagViewModel p1) {
                invoke(p1);
                return s.a;
              }

              public final void invoke(HashTagViewModel p1) {
                f_2.c(p1, "it");
                // Only the id and name come from the item. The last two arguments are the same for
                // every tag.
                viewModel.createFavorite(p1.getHashTagId(), p1.getHashTagName(), "", "tag");
              }
            },
            new g.y.a.b_2<String, s>() {
              @Override
              public s c(String p1) {
                invoke(p1);
                return s.a;
              }

              public final void invoke(String p1) {
                f_2.c(p1, "it");
                viewModel.deleteFavorite(p1);
              }
            }
        )
    );
    FragmentHomeFollowingHashtagBinding followingHashtagFragmentBinding = binding;
    followingHashtagFragmentBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.j_2() {
      @Override
      public final void a() {
        viewModel.loadFollowingTags();
      }
    });
    binding.swipeRefreshLayout.setColorSchemeColors(androidx.core.content.a.d(g1(), R.color.deep_sky_blue));

  }

  @Override
  public void h0(Bundle savedInstanceState) {
    super.h0(savedInstanceState);
  }

  @Override
  public View l0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    f_2.c(inflater, "inflater");
    FragmentHomeFollowingHashtagBinding bi = FragmentHomeFollowingHashtagBinding.inflate(inflater, container, false);
    bi.K(N());
    f_2.b(bi, "FragmentHomeFollowingHas…ecycleOwner\n            }");
    binding = bi;
    return bi.u();
  }

  @Override
  public void c0(int requestCode, int resultCode, Intent data) {
    super.c0(requestCode, resultCode, data);
    // Only results that carry data and come back from the detail screen opened with code 30 are
    // handled.
    if (requestCode == 30 && resultCode == Activity.RESULT_OK &&
            data != null) {
      String tagId = data.getStringExtra("extra_hash_tag_id_result");
      String stringExtra;
      if (tagId == null) {
        // A missing id becomes "", which is compared against each row's id below.
        stringExtra = "";
      } else {
        stringExtra = tagId;
      }
      boolean isFavorite = data.getBooleanExtra("extra_favorite_result", false);
      RecyclerView recyclerView = binding.recyclerView;
      f_2.b(recyclerView, "binding.recyclerView");
      RecyclerView.g_2 adapterViper = recyclerView.getAdapter();
      final HashTagAdapter hashTagAdapter =
          (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
      if (hashTagAdapter != null) {
        int index = 0;
        // index tracks the row's position, so notifyItemChanged targets the changed row. The
        // search stops at the first row whose id matches.
        for (HashTagViewModel it : hashTagAdapter.getCurrentList()) {
          if (f_2.a(it.getHashTagId(), stringExtra)) {
            // The item is changed in place, and the adapter's list stays the same instance.
            // Because of that, the explicit notify is what redraws the row.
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
   * Nothing in SUCCESS or ERROR hides tvEmpty, and SUCCESS never hides btnError. Only LOADING
   * hides both.
   */
  private final void showStatus(Status status, List<HashTagViewModel> t, String errorMessage) {
    switch (status) {
      case LOADING: {
        binding.btnError.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.tvEmpty.setVisibility(View.GONE);
        break;
      }

      case SUCCESS: {
        binding.swipeRefreshLayout.setRefreshing(false);
        RecyclerView recyclerView = binding.recyclerView;
        f_2.b(recyclerView, "binding.recyclerView");
        RecyclerView.g_2 adapterViper = recyclerView.getAdapter();
        HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        if (hashTagAdapter != null) {
          boolean isListEmpty;
          if (t != null) {
            // Null data counts as empty, so it shows tvEmpty instead of clearing the list
            // silently.
            isListEmpty = t.isEmpty();
          } else {
            isListEmpty = true;
          }
          if (!isListEmpty) {
            HashTagAdapter viewAdapterLoop = hashTagAdapter;
            viewAdapterLoop.submitList(t);
            // The x1(0) call is posted so it waits for work already queued on the view.
            binding.recyclerView.post(new Runnable() {
              @Override
              public final void run() {
                RecyclerView recyclerView = getBinding().recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
                RecyclerView.o layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm =(LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                if (llm != null) {
                  llm.x1(0);
                }
              }
            });
          } else {
            hashTagAdapter.submitList(h_2.d());
            TextView tvEmpty = binding.tvEmpty;
            f_2.b(tvEmpty, "binding.tvEmpty");
            tvEmpty.setVisibility(View.VISIBLE);
          }
        }
        break;
      }

      case ERROR: {
        binding.swipeRefreshLayout.setRefreshing(false);
        Context context = g1();
        f_2.b(context, "requireContext()");
        // The text from toErrorMessage is preferred. The generic error string is used only when it
        // returns null.
        String onFailure = ErrorUtilsKt.toErrorMessage(context, errorMessage);
        String string = K(R.string.all_an_error_occurred);
        CharSequence text;
        if (onFailure != null) {
          text = onFailure;
        } else {
          text = string;
        }
        Toast.makeText(
                g1(),
                text,
                Toast.LENGTH_SHORT
        ).show();
        RecyclerView recyclerView = binding.recyclerView;
        f_2.b(recyclerView, "binding.recyclerView");
        RecyclerView.g_2 adapterViper = recyclerView.getAdapter();
        final HashTagAdapter hashTagAdapter =
            (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
        // The retry button appears only when no rows are shown. When rows exist, they stay visible
        // and the toast alone reports the error.
        if (hashTagAdapter != null && hashTagAdapter.getItemCount() == 0) {
          TextView btnError = binding.btnError;
          f_2.b(btnError, "binding.btnError");
          btnError.setVisibility(View.VISIBLE);
        }
        TextView btnError = binding.btnError;
        String message;
        if (onFailure != null) {
          // With a message this gives, for example, "<message> <tap to retry text>", joined by a
          // single space.
          message = onFailure + ' ' + K(R.string.tap_to_retry);
        } else {
          message = K(R.string.all_error_loading_tap_to_retry);
          f_2.b(message, "getString(\n             …try\n                    )");
        }
        btnError.setText(message);
        break;
      }
    }
  }
  /**
   * Only favorite rows whose id is in ids are replaced, by new view models with favorite set to
   * false. Ids not in the list change nothing.
   */
  private final void updateFavoriteState(final ArrayList<String> ids) {
    RecyclerView recyclerView = binding.recyclerView;
    f_2.b(recyclerView, "binding.recyclerView");
    RecyclerView.g_2 adapterViper = recyclerView.getAdapter();
    final HashTagAdapter hashTagAdapter =
        (HashTagAdapter) (!(adapterViper instanceof HashTagAdapter) ? null : adapterViper);
    if (hashTagAdapter != null) {
      q.e(new Callable<ArrayList<HashTagViewModel>>() {
        public final ArrayList<HashTagViewModel> call() {
          // The work runs on a copy, so the adapter's own list and items are left untouched. Every
          // other row keeps its original instance.
          ArrayList<HashTagViewModel> l1 = new ArrayList<HashTagViewModel>(hashTagAdapter.getCurrentList());
          int index = 0;
          for (Object it : l1) {
            if(index < 0) {
              h_2.g();
              throw null;
            }
            HashTagViewModel viewModel = (HashTagViewModel) it;
            if (viewModel.isFavorite() && ids.contains(viewModel.getHashTagId())) {
              l1.set(index, new HashTagViewModel(viewModel.getHashTagId(),
                  viewModel.getHashTagName(), viewModel.getMediaCount(), viewModel.getSearchResultSubtitle(), viewModel.getProfilePicUrl(), false));

            }
            index++;
          }

          return l1;
        }
      })
          .k(e.a.a0.a.c())
          .h(e.a.t.c.a.a())
          .a(new HashTagListObserver(hashTagAdapter));
    }
  }

  @Override
  public void o0() {
    super.o0();
    setupContent();
  }

  @Override
  public void setupContent() {
    // The cache is cleared only if it has been created, and a null cache is skipped.
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(g.y.b.d_2 marker) {
      this();
    }

    public final Fragment newInstance() {
      return new HashTagFragment();
    }
  }

  /**
   * Submits the rebuilt favorites list. Errors are dropped and leave the current list as it was.
   */
  public final class HashTagListObserver implements r {
    private final HashTagAdapter adapter;

    public HashTagListObserver(HashTagAdapter adapter) {
      f_2.c(adapter, "adapter");
      this.adapter = adapter;
    }

    public void a(List<HashTagViewModel> t) {
      f_2.c(t, "t");
      adapter.submitList(t);
    }

    @Override
    public void b(Throwable e) {
      f_2.c(e, "e");
    }

    @Override
    public void d(e.a.u.c_2 d) {
      f_2.c(d, "d");
      // The subscription is added to the host's disposables only when the host is a HomeActivity
      // with non-null disposables. Otherwise nothing holds it.
      androidx.fragment.app.c_2 fragmentActivity = f1();
      HomeActivity activity;
      if (fragmentActivity instanceof HomeActivity) {
        activity = (HomeActivity) fragmentActivity;
      } else {
        activity = null;
      }
      if (activity != null) {
        e.a.u.b_2 disposables = activity.getDisposables();
        if (disposables != null) {
          disposables.b(d);
        }
      }
    }

    @Override
    public void a(Object t) {
      // Bridges the untyped a(Object) to the typed overload.
      a((List<HashTagViewModel>) t);
    }
  }

}

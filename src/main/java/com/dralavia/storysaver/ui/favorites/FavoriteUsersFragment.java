/*
 * Shows the favorites list that FavoritesViewModel.getTagsFavorites publishes as rows in a
 * RecyclerView backed by FavoriteTagAdapter. onCreateView inflates the binding. onActivityCreated
 * then takes the activity-scoped view model, observes the list and the second-tab event, installs
 * the adapter and asks the view model to load. A SUCCESS resource is mapped item by item through
 * UserMapper and submitted to the adapter; when its list is null or empty, the tvEmpty message is
 * shown instead. Row callbacks open the tags detail screen, add a favorite or delete one, and
 * report each change to a hosting FavoriteActivity. onActivityResult writes back the favorite flag
 * that the detail screen returns.
 */
package com.dralavia.storysaver.ui.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.base.BaseScreen;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.databinding.UsersFavoriteFragmentBinding;
import com.dralavia.storysaver.favorites.FavoritesViewModel;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.ui.common.DiffListAdapter;
import com.dralavia.storysaver.ui.common.Navigator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Main UI controller for favorites screen. */
public final class FavoriteUsersFragment extends BaseScreen {

  /**
   * Shows the rows from getTagsFavorites. The injected public fields must be set before onActivityCreated runs,
   * or the first accessor that reads a null one throws.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Set only in onActivityCreated, from a provider keyed on the host activity. Any other fragment
   * of that activity that asks for FavoritesViewModel, such as SearchUsersFragment, gets this same
   * instance. The row callbacks read it through getViewModel.
   */
  private FavoritesViewModel viewModel;
  /**
   * Written by FavoriteUsersFragmentInjector and read once, in onActivityCreated, to obtain the
   * view model.
   */
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * Handed only to the FavoriteTagAdapter built in setupRecyclerView.
   */
  public AppExecutors appExecutors;
  /**
   * Converts each ReelsTrayItem of a non-empty SUCCESS list into the UserViewModel row the adapter
   * binds; renderUsers reads it once per item.
   */
  public UserMapper userMapper;
  /**
   * Read through getNavigator when the toggle callback opens the tags detail screen.
   */
  public Navigator navigator;
  /**
   * Assigned in onCreateView. Every method that touches the list or tvEmpty reads it behind a null
   * check that throws.
   */
  private UsersFavoriteFragmentBinding binding;
  private HashMap viewCache;

  /**
   * Static accessor used by the local callback classes.
   * Intrinsics.throwUninitializedPropertyAccessException throws
   * UninitializedPropertyAccessException when onActivityCreated has not yet assigned viewModel, so
   * the throw null after it is never reached.
   */
  public static final FavoritesViewModel getViewModel(FavoriteUsersFragment fragment) {
    FavoritesViewModel viewModel = fragment.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return viewModel;
  }

  /**
   * Called by the observer in onActivityCreated, which has already skipped null resources. The status and list
   * inside may still be null.
   */
  public static final void dispatchState(FavoriteUsersFragment fragment, Status status, List list,
      String message) {
    fragment.renderUsers(status, list, message);
  }

  /**
   * Installs a vertical, non-reversed LinearLayoutManager (orientation 1) and a FavoriteTagAdapter
   * wired to three row callbacks. onActivityCreated calls this before loading, because renderUsers
   * submits no rows while the RecyclerView lacks this adapter.
   */
  private final void setupRecyclerView() {
    UsersFavoriteFragmentBinding binding =
        this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerView = binding.usersRecyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
    Context context = requireContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
    UsersFavoriteFragmentBinding binding2 =
        this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView recyclerViewWithAdapter = binding2.usersRecyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerViewWithAdapter, "binding.recyclerView");
    // A null appExecutors throws here, before any adapter or callback is created.
    AppExecutors appExecutors = this.appExecutors;
    if (appExecutors == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
      throw null;
    }
    // Row callback that opens the tags detail screen for a user; the 1 passed to Lambda is the
    // arity of invoke.
    final class FavoriteToggleListener extends Lambda<Unit> implements
        Function1<UserViewModel, Unit> {

      FavoriteToggleListener() {
        super(1);
      }

      @Override
      public Unit invoke(UserViewModel value) {
        toggleFavorite((UserViewModel) value);
        return Unit.INSTANCE;
      }

      /**
       * Builds a HashTagViewModel from the row's id, username and favorite flag, with the constant
       * 0L and two empty strings in the remaining fields. It passes request code 30, the same code
       * onActivityResult checks before reading the returned favorite state.
       */
      public final void toggleFavorite(UserViewModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Navigator navigator = FavoriteUsersFragment.this.getNavigator();
        FavoriteUsersFragment fragment = FavoriteUsersFragment.this;
        HashTagViewModel model = new HashTagViewModel(it.getUserId(), it.getUsername(), 0L, "", "", it.isFavorite());
        // requireActivity throws IllegalStateException when the fragment is not attached. A host
        // that is not a FavoriteActivity yields showAds false.
        FragmentActivity activityRef =
            FavoriteUsersFragment.this.requireActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        boolean showAds;
        if (activity != null) {
          showAds = activity.isShowAds();
        } else {
          showAds = false;
        }

        navigator.openTagsDetail(fragment, model, showAds, 30);
      }
    }

    FavoriteToggleListener toggleListener = new FavoriteToggleListener();
    // Row callback that adds the row's user to the favorites.
    final class UserClickListener extends Lambda<Unit> implements
        Function1<UserViewModel, Unit> {

      UserClickListener() {
        super(1);
      }

      @Override
      public Unit invoke(UserViewModel value) {
        openUser((UserViewModel) value);
        return Unit.INSTANCE;
      }

      /**
       * Tells a FavoriteActivity host with updateTagFavorite(id, false), then has the view model
       * create the favorite from id, username, full name and picture URL. A null or different
       * activity skips only the host call; the favorite is still created.
       */
      public final void openUser(UserViewModel userViewModel) {
        Intrinsics.checkParameterIsNotNull(userViewModel, "userViewModel");
        FragmentActivity activityRef =
            FavoriteUsersFragment.this.getActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        if (activity != null) {
          activity.updateTagFavorite(userViewModel.getUserId(), false);
        }

        FavoriteUsersFragment.getViewModel(FavoriteUsersFragment.this).createFavorite(
            userViewModel.getUserId(), userViewModel.getUsername(), userViewModel.getFullName(),
            userViewModel.getProfilePicUrl());
      }
    }

    UserClickListener userClickListener = new UserClickListener();
    // Row callback that receives just a user id and removes that favorite.
    final class UserIdClickListener extends Lambda<Unit> implements
        Function1<String, Unit> {

      UserIdClickListener() {
        super(1);
      }

      @Override
      public Unit invoke(String value) {
        removeUserId((String) value);
        return Unit.INSTANCE;
      }

      /**
       * The host gets updateTagFavorite(id, true) and the view model deletes the favorite by id.
       * Adding passes false and removing passes true, the same pairing onActivityResult uses.
       */
      public final void removeUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        FragmentActivity activityRef =
            FavoriteUsersFragment.this.getActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        if (activity != null) {
          activity.updateTagFavorite(userId, true);
        }

        FavoriteUsersFragment.getViewModel(FavoriteUsersFragment.this).deleteFavorite(userId);
      }
    }

    UserIdClickListener userIdClickListener = new UserIdClickListener();
    // The adapter receives the callbacks in the order open-detail, add, remove; which row action
    // fires each one is decided inside FavoriteTagAdapter.
    recyclerViewWithAdapter
        .setAdapter(
            new FavoriteTagAdapter(appExecutors,
                toggleListener,
                userClickListener,
                userIdClickListener));
  }

  /**
   * Only SUCCESS changes the screen. Any other status returns without touching tvEmpty or the
   * adapter, so the rows already shown stay as they are.
   */
  private final void renderUsers(Status status, List<ReelsTrayItem> list, String message) {
    int emptyFlag = 1;
    DiffListAdapter diffAdapter2;

    switch (status) {
      case SUCCESS:
        // A null or empty list counts as empty. It shows tvEmpty and clears the list the adapter
        // already had.
        if (list != null && !list.isEmpty()) {
          emptyFlag = 0;
        }

        if (emptyFlag == 0) {
          UsersFavoriteFragmentBinding binding =
              this.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          RecyclerView binding1 = binding.usersRecyclerView;
          Intrinsics.checkExpressionValueIsNotNull(binding1, "binding.recyclerView");
          RecyclerView.Adapter adapter1 = binding1.getAdapter();
          binding.tvEmpty.setVisibility(View.GONE);
          // The cast is guarded. If the RecyclerView holds no FavoriteTagAdapter, tvEmpty is still
          // hidden but no rows are submitted.
          diffAdapter2 = (FavoriteTagAdapter) (adapter1 instanceof FavoriteTagAdapter ? adapter1 : null);
          FavoriteTagAdapter adapter = (FavoriteTagAdapter) diffAdapter2;
          if (adapter != null) {
            // collectionSizeOrDefault returns the list's own size because the list is a
            // Collection, so 3 items give an ArrayList of capacity 3. The default of 10 applies
            // only to iterables that are not collections.
            Collection collection1 =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
              ReelsTrayItem e = (ReelsTrayItem) iterator.next();
              // userMapper is checked inside the loop, so a missing injection throws on the first
              // item, after tvEmpty has already been hidden.
              UserMapper mapper = this.userMapper;
              if (mapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userMapper");
                throw null;
              }

              UserViewModel item = mapper.mapUser(e);
              collection1.add(item);
            }

            // Replaces the adapter's rows with the mapped list, keeping the order of the
            // resource's data.
            adapter.submitList((List) collection1);
          }

          return;
        } else {
          UsersFavoriteFragmentBinding binding =
              this.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          TextView emptyView = binding.tvEmpty;
          Intrinsics.checkExpressionValueIsNotNull(emptyView, "binding.tvEmpty");
          emptyView.setVisibility(View.VISIBLE);
          RecyclerView.Adapter emptyAdapter = binding.usersRecyclerView.getAdapter();
          if (emptyAdapter instanceof FavoriteTagAdapter) {
            ((FavoriteTagAdapter) emptyAdapter).submitList(new ArrayList());
          }
          return;
        }
      default:
        return;
    }
  }

  /**
   * Used by the toggle callback; throws UninitializedPropertyAccessException if the injector never
   * set navigator.
   */
  public final Navigator getNavigator() {
    Navigator navigator2 = this.navigator;
    if (navigator2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    return navigator2;
  }

  /**
   * Runs after onCreateView, so binding and the view lifecycle owner exist. The view model is
   * fetched first because every later step reads it. Both observers are tied to the view
   * lifecycle, so they are removed with the view. setupRecyclerView installs the adapter
   * renderUsers needs, and loadTagsFavorites comes last.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    FragmentActivity activityRef = requireActivity();
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }

    // Scoped to the activity rather than the fragment, so the instance outlives this fragment's
    // view and is shared with other fragments of that activity.
    ViewModel favoriteViewModel = ViewModelProviders.of(activityRef, factory)
                              .get(FavoritesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(favoriteViewModel, "ViewModelProviders.of(re…iteViewModel::class.java)");
    this.viewModel = (FavoritesViewModel) favoriteViewModel;
    FavoritesViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // LiveData delivers only while the view lifecycle is at least started, so the first result
    // arrives after this method has installed the adapter. Null resources are dropped in the
    // observer.
    viewModel.getTagsFavorites().observe(getViewLifecycleOwner(),
        new Observer() {
          @Override
          public void onChanged(Object value) {
            this.onChanged((Resource) value);
          }

          public final void onChanged(Resource<? extends List<ReelsTrayItem>> resource) {
            if (resource != null) {
              FavoriteUsersFragment.dispatchState(FavoriteUsersFragment.this,
                  resource.getStatus(), resource.getData(),
                  resource.getMessage());
            }
          }
        });
    viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // Scroll callback for getSecondTabEvent: a smooth scroll to row 0 starts at once, and 200 ms
    // later a task posted to the RecyclerView calls scrollToPosition(0).
    final class ScrollToTopObserver extends Lambda<Unit> implements
        Function1<Boolean, Unit> {

      ScrollToTopObserver() {
        super(1);
      }

      @Override
      public Unit invoke(Boolean value) {
        scrollToTop(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
      }

      /**
       * Runs on the main thread as a LiveData observer, so the new Handler below is bound to the
       * main looper.
       */
      public final void scrollToTop(boolean it) {
        FavoriteUsersFragment.getBinding(FavoriteUsersFragment.this).usersRecyclerView
            .smoothScrollToPosition(0);
        // After the smooth scroll starts, jump to the top once the list has settled.
        (new Handler()).postDelayed(new Runnable() {
          public final void run() {
            FavoriteUsersFragment.getBinding(FavoriteUsersFragment.this).usersRecyclerView
                .post(new Runnable() {
                  public final void run() {
                    RecyclerView recyclerView =
                        FavoriteUsersFragment.getBinding(FavoriteUsersFragment.this).usersRecyclerView;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With a layout manager of any other type, the jump is skipped and only the
                    // smooth scroll happens.
                    Object managerOrNull = layoutManager instanceof LinearLayoutManager ? layoutManager : null;
                    LinearLayoutManager manager = (LinearLayoutManager) managerOrNull;
                    if (manager != null) {
                      manager.scrollToPosition(0);
                    }

                  }
                });
          }
        }, 200L);
      }
    }

    // Events from getSecondTabEvent reach ScrollToTopObserver through EventObserver.
    viewModel.getSecondTabEvent().observe(getViewLifecycleOwner(), new EventObserver(new ScrollToTopObserver()));
    this.setupRecyclerView();
    FavoritesViewModel loadViewModel = this.viewModel;
    if (loadViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // Called once both observers and the adapter are in place; the result comes back through
    // getTagsFavorites.
    loadViewModel.loadTagsFavorites();
  }

  /**
   * Handles the reply from the tags detail screen opened with request code 30. resultCode -1 is
   * Activity.RESULT_OK; any other code, or a null Intent, is ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 30 && resultCode == -1) {
      if (data != null) {
        String hashTagId = data.getStringExtra("extra_hash_tag_id_result");
        if (hashTagId == null) {
          hashTagId = "";
        }

        // A missing favorite extra counts as false, so the matching row is marked as not a
        // favorite.
        boolean favorite = data.getBooleanExtra("extra_favorite_result", false);
        UsersFavoriteFragmentBinding binding =
            this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        RecyclerView binding1 = binding.usersRecyclerView;
        Intrinsics.checkExpressionValueIsNotNull(binding1, "binding.recyclerView");
        RecyclerView.Adapter adapter1 = binding1.getAdapter();
        Object adapterOrNull = adapter1 instanceof FavoriteTagAdapter ? adapter1 : null;
        FavoriteTagAdapter adapter = (FavoriteTagAdapter) adapterOrNull;
        if (adapter != null) {
          // Walks the adapter's current rows for the first one whose user id equals the returned
          // id. itemPosition counts the rows passed, so a match in the third row gives position 2.
          Collection list = adapter.getCurrentList();
          int itemPosition = 0;
          Iterator iterator = list.iterator();

          while (iterator.hasNext()) {
            UserViewModel item = (UserViewModel) iterator.next();
            if (Intrinsics.areEqual(item.getUserId(), hashTagId)) {
              // The row object is changed in place and no new list is submitted, so the
              // notifyItemChanged call below is what redraws the row.
              item.setFavorite(favorite);
              // The host is told with the same inverted flag as the row callbacks: false when the
              // user is now a favorite, true when not.
              if (item.isFavorite()) {
                FragmentActivity activityRef =
                    this.getActivity();
                Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
                FavoriteActivity activity = (FavoriteActivity) activityOrNull;
                if (activity != null) {
                  activity.updateTagFavorite(item.getUserId(), false);
                }
              } else {
                FragmentActivity activityRef =
                    this.getActivity();
                Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
                FavoriteActivity activity = (FavoriteActivity) activityOrNull;
                if (activity != null) {
                  activity.updateTagFavorite(item.getUserId(), true);
                }
              }

              adapter.notifyItemChanged(itemPosition);
              // Only the first matching row is updated; any later row with the same id keeps its
              // old flag.
              break;
            }

            ++itemPosition;
          }
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates with attachToParent false because the fragment manager attaches the returned root.
   * The stored binding is what onActivityCreated and every later method read.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    UsersFavoriteFragmentBinding binding =
        UsersFavoriteFragmentBinding.inflate(inflater, container, false);
    Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentUsersFavoriteBin…flater, container, false)");
    this.binding = binding;
    UsersFavoriteFragmentBinding binding2 =
        this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    return binding2.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  /**
   * Static accessor used by the scroll runnables; throws UninitializedPropertyAccessException if
   * onCreateView has not run.
   */
  public static final UsersFavoriteFragmentBinding getBinding(FavoriteUsersFragment fragment) {
    UsersFavoriteFragmentBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return binding;
  }

  /**
   * Holds the factory method. The static Companion field is built through the marker constructor
   * with null.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * Creates a new FavoriteUsersFragment.
     *
     * @return {@link FavoriteUsersFragment}
     */
    public final Fragment newInstance() {
      // The fragment is created with no arguments bundle; its data comes from the injected fields
      // and the shared view model.
      return new FavoriteUsersFragment();
    }

    /**
     * Public constructor that ignores its marker and delegates to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Shows the users that FavoritesViewModel.getTrayUsers publishes in a RecyclerView backed by
 * UserSearchAdapter, using the same layout binding as FavoriteUsersFragment. onCreateView inflates
 * the binding. onActivityCreated takes the activity-scoped view model, observes the tray users and
 * the first-tab event, installs the adapter and calls loadTrayUsers. A non-empty SUCCESS list is
 * mapped through UserMapper into UserViewModel rows; a null or empty one shows the tvEmpty message
 * instead. Row callbacks open a user's media or add or delete an account favorite, reporting each
 * favorite change to a hosting FavoriteActivity through updateAccountFavorite.
 */
package com.dralavia.storysaver.ui.favorites;

import android.content.Context;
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
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.ui.common.DiffListAdapter;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.ui.search.UserSearchAdapter;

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
public final class SearchUsersFragment extends BaseScreen {

  public static final Companion Companion = new Companion(null);
  /**
   * Set only in onActivityCreated from the activity's provider, so it is the same
   * FavoritesViewModel instance other fragments of that activity receive. The row callbacks read
   * it through getViewModel.
   */
  private FavoritesViewModel viewModel;
  /**
   * Public dependency, assigned from outside, that must be set before onActivityCreated reads it
   * to obtain the view model.
   */
  public ViewModelProvider.Factory viewModelFactory;
  public AppExecutors appExecutors;
  /**
   * Converts each ReelsTrayItem of a non-empty SUCCESS list into a UserViewModel row; renderUsers
   * reads it once per item.
   */
  public UserMapper userMapper;
  public Navigator navigator;
  /**
   * Assigned in onCreateView. The list, tvEmpty and the scroll runnables all read it through
   * throwing null checks.
   */
  private UsersFavoriteFragmentBinding binding;
  private HashMap viewCache;

  /**
   * Static accessor for the callback classes; throws UninitializedPropertyAccessException before
   * onActivityCreated has assigned viewModel.
   */
  public static final FavoritesViewModel getViewModel(SearchUsersFragment fragment) {
    FavoritesViewModel viewModel = fragment.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    return viewModel;
  }

  public static final void dispatchState(SearchUsersFragment fragment, Status status, List list,
      String message) {
    fragment.renderUsers(status, list, message);
  }

  /**
   * Installs a vertical, non-reversed LinearLayoutManager and a UserSearchAdapter built from
   * appExecutors and three row callbacks. A null appExecutors throws before the adapter exists.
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
    AppExecutors appExecutors = this.appExecutors;
    if (appExecutors == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
      throw null;
    }
    // Row callback that opens a user's media screen; the 1 given to Lambda is the arity of invoke.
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
       * Opens the row's user through navigator.openMedia with the host's showAds flag and a
       * constant true. No request code is passed, and this fragment reads no result back.
       */
      public final void toggleFavorite(UserViewModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Navigator navigator = SearchUsersFragment.this.getNavigator();
        // requireActivity throws when the fragment is detached. A host other than FavoriteActivity
        // gives showAds false.
        FragmentActivity activityRef =
            SearchUsersFragment.this.requireActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        boolean showAds;
        if (activity != null) {
          showAds = activity.isShowAds();
        } else {
          showAds = false;
        }

        navigator.openMedia(it, showAds, true);
      }
    }
    FavoriteToggleListener toggleListener = new FavoriteToggleListener();
    // Row callback that adds the row's user as a favorite account.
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
       * Tells a FavoriteActivity host with updateAccountFavorite(id, false), then has the view
       * model create the favorite from id, username, full name and picture URL. A missing or
       * different host skips only the notification.
       */
      public final void openUser(UserViewModel userViewModel) {
        Intrinsics.checkParameterIsNotNull(userViewModel, "userViewModel");
        FragmentActivity activityRef = SearchUsersFragment.this.getActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        if (activity != null) {
          activity.updateAccountFavorite(userViewModel.getUserId(), false);
        }

        SearchUsersFragment.getViewModel(SearchUsersFragment.this).createFavorite(
            userViewModel.getUserId(), userViewModel.getUsername(), userViewModel.getFullName(),
            userViewModel.getProfilePicUrl());
      }
    }

    UserClickListener userClickListener = new UserClickListener();
    // Row callback that removes a favorite, given only its user id.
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
       * The host gets updateAccountFavorite(id, true) before deleteFavorite runs. Adding passes
       * false and removing passes true.
       */
      public final void removeUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        FragmentActivity activityRef = SearchUsersFragment.this.getActivity();
        Object activityOrNull = activityRef instanceof FavoriteActivity ? activityRef : null;
        FavoriteActivity activity = (FavoriteActivity) activityOrNull;
        if (activity != null) {
          activity.updateAccountFavorite(userId, true);
        }

        SearchUsersFragment.getViewModel(SearchUsersFragment.this).deleteFavorite(userId);
      }
    }

    UserIdClickListener userIdClickListener = new UserIdClickListener();
    // The adapter receives the callbacks in the order open-media, add, remove; UserSearchAdapter
    // decides which row action fires each.
    recyclerViewWithAdapter
        .setAdapter(
            new UserSearchAdapter(appExecutors,
                toggleListener,
                userClickListener,
                userIdClickListener));
  }

  /**
   * Only SUCCESS updates the screen; every other status leaves tvEmpty and the current rows
   * unchanged.
   */
  private final void renderUsers(Status status, List<ReelsTrayItem> list, String message) {
    int emptyFlag = 1;
    DiffListAdapter diffAdapter2;

    switch (status) {
      case SUCCESS:
        // A null or empty list shows tvEmpty and clears the list the adapter already had.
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

          binding.tvEmpty.setVisibility(View.GONE);
          RecyclerView binding1 = binding.usersRecyclerView;
          Intrinsics.checkExpressionValueIsNotNull(binding1, "binding.recyclerView");
          RecyclerView.Adapter adapter1 = binding1.getAdapter();
          // If the RecyclerView holds no UserSearchAdapter, tvEmpty is already hidden but no rows
          // are submitted.
          diffAdapter2 = (UserSearchAdapter) (adapter1 instanceof UserSearchAdapter ? adapter1 : null);
          UserSearchAdapter adapter = (UserSearchAdapter) diffAdapter2;
          if (adapter != null) {
            // For a Collection, collectionSizeOrDefault returns its size, so 5 items give capacity
            // 5; the 10 is used only for non-collection iterables.
            Collection collection1 =
                new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
              ReelsTrayItem e = (ReelsTrayItem) iterator.next();
              // Checked per item, so a missing userMapper throws on the first element.
              UserMapper mapper = this.userMapper;
              if (mapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userMapper");
                throw null;
              }

              UserViewModel item = mapper.mapUser(e);
              collection1.add(item);
            }

            // The mapped rows replace the adapter's list in the resource's order.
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
          if (emptyAdapter instanceof UserSearchAdapter) {
            ((UserSearchAdapter) emptyAdapter).submitList(new ArrayList());
          }
          return;
        }
      default:
        return;
    }
  }

  /**
   * Throws UninitializedPropertyAccessException if navigator was never assigned; read when a row
   * opens media.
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
   * Order note: viewModel is assigned before anything reads it. Both observers use the view
   * lifecycle owner, so they are dropped with the view. setupRecyclerView must install
   * UserSearchAdapter before a non-empty SUCCESS is rendered, because renderUsers submits nothing
   * without it, and loadTrayUsers runs last.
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

    // Keyed on the activity, so this fragment shares its FavoritesViewModel with the activity's
    // other fragments rather than owning one.
    ViewModel favoriteViewModel =
        ViewModelProviders.of(activityRef, factory).get(FavoritesViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(favoriteViewModel, "ViewModelProviders.of(re…iteViewModel::class.java)");
    this.viewModel = (FavoritesViewModel) favoriteViewModel;
    FavoritesViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // LiveData delivers only once the view lifecycle is started, which is after this method
    // returns. Null resources are ignored by the observer.
    viewModel.getTrayUsers().observe(getViewLifecycleOwner(),
        new Observer() {

          @Override
          public void onChanged(Object value) {
            this.onChanged((Resource) value);
          }

          public final void onChanged(Resource<? extends List<ReelsTrayItem>> resource) {
            if (resource != null) {
              SearchUsersFragment.dispatchState(SearchUsersFragment.this, resource.getStatus(),
                  resource.getData(), resource.getMessage());
            }
          }
        });
    viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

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
       * Runs on the main thread as a LiveData observer. It starts a smooth scroll to row 0, and
       * after 200 ms a task posted to the RecyclerView jumps to row 0.
       */
      public final void scrollToTop(boolean it) {
        SearchUsersFragment.getBinding(SearchUsersFragment.this).usersRecyclerView
            .smoothScrollToPosition(0);
        // After the smooth scroll starts, jump to the top once the list has settled.
        (new Handler()).postDelayed(new Runnable() {
          public final void run() {
            SearchUsersFragment.getBinding(SearchUsersFragment.this).usersRecyclerView
                .post(new Runnable() {
                  public final void run() {
                    RecyclerView recyclerView =
                        SearchUsersFragment.getBinding(SearchUsersFragment.this).usersRecyclerView;
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Any layout manager that is not a LinearLayoutManager skips the jump.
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

    // First-tab events reach ScrollToTopObserver through EventObserver.
    viewModel.getFirstTabEvent().observe(getViewLifecycleOwner(), new EventObserver(new ScrollToTopObserver()));
    this.setupRecyclerView();
    FavoritesViewModel loadViewModel = this.viewModel;
    if (loadViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // Loading starts only after the adapter exists; see the order note on onActivityCreated.
    loadViewModel.loadTrayUsers();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates with attachToParent false because the fragment manager attaches the returned root.
   * The stored binding must exist before onActivityCreated, which the lifecycle order ensures.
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
  public static final UsersFavoriteFragmentBinding getBinding(SearchUsersFragment fragment) {
    UsersFavoriteFragmentBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return binding;
  }

  /**
   * Factory holder; the static Companion field is created through the marker constructor with
   * null.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * Creates a new SearchUsersFragment.
     *
     * @return {@link SearchUsersFragment}
     */
    public final Fragment newInstance() {
      // Creates the fragment with no arguments; its dependencies arrive through the public fields
      // and the shared view model.
      return new SearchUsersFragment();
    }

    /**
     * Public constructor that ignores its marker and delegates to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Shows the users from the account view model's tray in a RecyclerView, with pull-to-refresh, a
 * loading spinner, an empty view and a tap-to-retry error line. onActivityCreated gets the
 * activity-scoped AccountViewModel and subscribes to its LiveData streams for the list resource
 * and for clear, deselect, sort, unfollow-status and scroll-to-top signals. It then builds the
 * UserListAdapter. Changes over the whole list read the adapter's current list on the io scheduler
 * and submit the result on the main thread, and their subscriptions go to the HomeActivity's
 * CompositeDisposable. The binding is null once the view is destroyed, so posted callbacks check
 * it first.
 */
package com.dralavia.storysaver.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.viewmodel.account.AccountViewModel;
import com.dralavia.storysaver.databinding.FragmentHomeStoryBinding;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.base.BaseScreen;
import com.dralavia.storysaver.ui.common.Navigator;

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
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeFragment extends BaseScreen {
    /**
     * Set in onCreateView and cleared in onDestroyView; code run later through post or a Handler
     * must check it for null.
     */
    public FragmentHomeStoryBinding binding;

    /**
     * Assigned in onActivityCreated before any observer is registered; the inner handlers reach it
     * through the static getViewModel accessor.
     */
    private AccountViewModel viewModel;

    public static final Factory factory = new Factory(null);

    /**
     * Must be set before onActivityCreated, which passes it to ViewModelProviders.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Must be set before onActivityCreated, because setupRecyclerView hands it to the
     * UserListAdapter.
     */
    public AppExecutors appExecutors;

    /**
     * Used by showUsers to turn each ReelsTrayItem into a UserViewModel; it must be set before the
     * first successful resource arrives.
     */
    public UserMapper userMapper;

    public Navigator navigator;

    private HashMap viewCache;

    /**
     * Called last in onActivityCreated, after the observers are registered; it needs a non-null
     * binding and appExecutors.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = requireContext();
        // A vertical list that is not reversed, so position 0 is the top item that the
        // scroll-to-top code targets.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        AppExecutors executors = this.appExecutors;

        // Opens the stories of the tapped user
        final class UserClickHandler extends Lambda<Unit> implements Function1<UserViewModel, Unit> {
            UserClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(UserViewModel it) {
                Navigator userNavigator = HomeFragment.this.getNavigator();
                FragmentActivity activity = HomeFragment.this.requireActivity();
                // The ads flag comes only from a HomeActivity host. Any other host opens
                // stories without ads.
                HomeActivity homeActivity = (HomeActivity) (!(activity instanceof HomeActivity) ? null : activity);
                userNavigator.openMedia(it, homeActivity != null ? homeActivity.getAdsEnabled() : false, false);
                return Unit.INSTANCE;
            }
        }

        // On this callback it asks the view model to follow the given user, passing id, username,
        // full name, picture URL and the flag true.
        final class UserLoadHandler extends Lambda<Unit> implements Function1<UserViewModel, Unit> {
            UserLoadHandler() {
                super(1);
            }

            @Override
            public Unit invoke(UserViewModel userViewModel) {
                getViewModel(HomeFragment.this).followUser(userViewModel.getUserId(), userViewModel.getUsername(), userViewModel.getFullName(), userViewModel.getProfilePicUrl(), true);
                return Unit.INSTANCE;
            }
        }

        // On this callback it passes only the user id and the flag true to the view model's
        // unfollowUser.
        final class UserRefreshHandler extends Lambda<Unit> implements Function1<String, Unit> {
            UserRefreshHandler() {
                super(1);
            }

            @Override
            public Unit invoke(String userId) {
                getViewModel(HomeFragment.this).unfollowUser(userId, true);
                return Unit.INSTANCE;
            }
        }

        UserListAdapter userListAdapter = new UserListAdapter(executors, new UserClickHandler(), new UserLoadHandler(), new UserRefreshHandler());
        RecyclerView recyclerView2 = this.binding.recyclerView;
        recyclerView2.setAdapter(userListAdapter);
        // A pull-to-refresh reloads the tray; the spinner is stopped again by showUsers or
        // showError when the resource arrives.
        this.binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                getViewModel(HomeFragment.this).loadTrayUsers();
            }
        });
        this.binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.deep_sky_blue));
    }

    /**
     * Maps a Resource status to one view state; any other status leaves the screen unchanged.
     */
    private final void handleState(Status status, List<? extends ReelsTrayItem> list, String str) {
        switch (status) {
            case SUCCESS:
                showUsers(list);
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                showError(str);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the favorite flag of the given ids through ClearSelectionCallable on the io
     * scheduler, and ListObserver submits the result without scrolling.
     */
    private final void deselectUsers(ArrayList<String> arrayList) {
        RecyclerView recyclerView = this.binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (adapter instanceof UserListAdapter ? adapter : null);
        if (userListAdapter != null) {
            Single.fromCallable(new ClearSelectionCallable(userListAdapter, this, arrayList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListObserver(userListAdapter));
        }
    }

    private final void showError(String str) {
        // The match is case-sensitive (ignoreCase false). On a match the long toast is shown, the
        // current account is removed, and the method returns early, leaving the spinner and retry
        // line untouched.
        if (str != null ? StringsKt.contains(str, "bad_request", false) : false) {
            Toast.makeText(requireContext(), getString(R.string.all_bad_request_error_message), 1).show();
            this.viewModel.removeCurrentAccount();
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(false);
        Context context = requireContext();
        String errorMessage = ErrorUtilsKt.toErrorMessage(context, str);
        // Falls back to the generic message when toErrorMessage yields null; 0 is
        // Toast.LENGTH_SHORT, while the bad-request toast above uses 1, LENGTH_LONG.
        Toast.makeText(requireContext(), errorMessage != null ? errorMessage : getString(R.string.all_an_error_occurred), 0).show();
        RecyclerView recyclerView = this.binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (!(adapter instanceof UserListAdapter) ? null : adapter);
        // The retry line is made visible only when the adapter has no rows, so an error during
        // refresh keeps a filled list on screen; its text is updated either way.
        if (userListAdapter != null && userListAdapter.getItemCount() == 0) {
            TextView textView = this.binding.btnError;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
        }
        TextView textView2 = this.binding.btnError;
        String retryText;
        if (errorMessage != null) {
            // For example, a message of "No connection" gives "No connection" followed by a space
            // and the tap-to-retry string.
            retryText = errorMessage + " " + getString(R.string.tap_to_retry);
        } else {
            retryText = getString(R.string.all_error_loading_tap_to_retry);
        }
        textView2.setText(retryText);
    }

    /**
     * Hides the retry line and the empty view (8 is View.GONE) and starts the refresh spinner.
     */
    private final void showLoading() {
        TextView textView = this.binding.btnError;
        textView.setVisibility(8);
        SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(true);
        LinearLayout linearLayout = this.binding.tvEmpty;
        linearLayout.setVisibility(8);
    }

    /**
     * Stops the spinner, then either maps and submits the users or, for a null or empty list,
     * submits an empty list and shows the empty view.
     */
    private final void showUsers(List<? extends ReelsTrayItem> list) {
        SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeRefreshLayout;
        swipeRefreshLayout.setRefreshing(false);
        RecyclerView recyclerView = this.binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (!(adapter instanceof UserListAdapter) ? null : adapter);
        if (userListAdapter != null) {
            if (!(list == null || list.isEmpty())) {
                // Since list is a collection, collectionSizeOrDefault returns its size, so the
                // array list is created at exactly the needed capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ReelsTrayItem reelsTrayItem : list) {
                    arrayList.add(this.userMapper.mapUser(reelsTrayItem));
                }
                userListAdapter.submitList(arrayList);
                // Jump back to the top once the new list is laid out
                this.binding.recyclerView.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // The runnable can run after onDestroyView has set the binding to null, so
                        // it returns early in that case.
                        if (HomeFragment.this.getBinding() == null) {
                            return;
                        }
                        RecyclerView recyclerView2 = HomeFragment.this.getBinding().recyclerView;
                        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager)
                                ? null : layoutManager);
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPosition(0);
                        }
                    }
                });
            } else {
                userListAdapter.submitList(CollectionsKt.emptyList());
                LinearLayout linearLayout = this.binding.tvEmpty;
                linearLayout.setVisibility(0);
            }
        }
    }

    /**
     * Sorts a copy of the current list on the io scheduler through SortUsersCallable;
     * SortedListObserver shows the result and scrolls back to the top.
     */
    private final void sortUsers(SortOrder sortOrder) {
        RecyclerView recyclerView = this.binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        UserListAdapter userListAdapter = (UserListAdapter) (adapter instanceof UserListAdapter ? adapter : null);
        if (userListAdapter != null) {
            Single.fromCallable(new SortUsersCallable(userListAdapter, this, sortOrder)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SortedListObserver(userListAdapter));
        }
    }

    /**
     * Static accessor so the local handler classes and anonymous listeners can reach the private
     * viewModel field.
     */
    public static final AccountViewModel getViewModel(HomeFragment homeFragment) {
        return homeFragment.viewModel;
    }

    public final FragmentHomeStoryBinding getBinding() {
        return this.binding;
    }

    public final Navigator getNavigator() {
        return this.navigator;
    }

    /**
     * LiveData delivers to these observers only once the view lifecycle is started, which is after
     * this method returns, so the adapter built by setupRecyclerView at the end is in place by the
     * first callback.
     */
    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory providerFactory = this.viewModelFactory;
        // Scoping to the activity makes this the same AccountViewModel instance for every fragment
        // of that activity.
        ViewModel model = ViewModelProviders.of(activity, providerFactory).get(AccountViewModel.class);
        AccountViewModel homeViewModel = (AccountViewModel) model;
        this.viewModel = homeViewModel;

        // Passes the status, data and message of each list resource on to handleState.
        final class ResourceObserver extends Lambda<Unit>
                implements Function1<Resource<? extends List<? extends ReelsTrayItem>>, Unit> {
            ResourceObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Resource<? extends List<? extends ReelsTrayItem>> it) {
                handleState(it.getStatus(), it.getData(), it.getMessage());
                return Unit.INSTANCE;
            }
        }
        homeViewModel.getFollowingUsers().observe(getViewLifecycleOwner(), new EventObserver<>(new ResourceObserver()));

        // Empties the list on screen, then asks the view model to load the tray again.
        final class ClearListHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
            ClearListHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Unit it) {
                RecyclerView recyclerView = HomeFragment.this.getBinding().recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                UserListAdapter userListAdapter = (UserListAdapter) (!(adapter instanceof UserListAdapter) ? null : adapter);
                if (userListAdapter != null) {
                    userListAdapter.submitList(CollectionsKt.emptyList());
                }
                // The reload runs even when the adapter is not a UserListAdapter.
                HomeFragment.getViewModel(HomeFragment.this).loadTrayUsers();
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getClearSignal().observe(getViewLifecycleOwner(), new EventObserver<>(new ClearListHandler()));

        // Forwards each list of user ids to deselectUsers.
        final class SelectionIdsHandler extends Lambda<Unit> implements Function1<ArrayList<String>, Unit> {
            SelectionIdsHandler() {
                super(1);
            }

            @Override
            public Unit invoke(ArrayList<String> ids) {
                deselectUsers(ids);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getSelectedIds().observe(getViewLifecycleOwner(), new EventObserver<>(new SelectionIdsHandler()));

        // Forwards each chosen SortOrder to sortUsers.
        final class SortTypeHandler extends Lambda<Unit> implements Function1<SortOrder, Unit> {
            SortTypeHandler() {
                super(1);
            }

            @Override
            public Unit invoke(SortOrder type) {
                sortUsers(type);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getTypeSignalLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(new SortTypeHandler()));
        // Each unfollow status pair updates one row's favorite flag through FlagUpdateLambda.
        this.viewModel.getUnfollowStatusUpdates().observe(getViewLifecycleOwner(), new EventObserver<>(new FlagUpdateLambda(this)));
        // Tapping the retry line reloads the tray; showLoading hides the line again.
        this.binding.btnError.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                HomeFragment.getViewModel(HomeFragment.this).loadTrayUsers();
            }
        });

        // Scrolls the list back to the top each time getSystemThemeSignal emits; the Boolean value
        // itself is not used.
        final class ScrollTopHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ScrollTopHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean it) {
                scrollToTop(it);
                return Unit.INSTANCE;
            }

            /**
             * First starts a smooth scroll to position 0, then after a 200 ms delay jumps straight
             * to position 0, so the list ends at the top even if the smooth scroll did not get
             * there.
             */
            public final void scrollToTop(boolean scroll) {
                HomeFragment.this.getBinding().recyclerView.smoothScrollToPosition(0);
                // After the smooth scroll has started, snap to the first item
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (HomeFragment.this.getBinding() == null) {
                            return;
                        }
                        // The binding is checked both before and inside this post, because the
                        // view can be destroyed in between.
                        HomeFragment.this.getBinding().recyclerView.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (HomeFragment.this.getBinding() == null) {
                                    return;
                                }
                                RecyclerView recyclerView = HomeFragment.this.getBinding().recyclerView;
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager)
                                        ? null : layoutManager);
                                if (linearLayoutManager != null) {
                                    linearLayoutManager.scrollToPosition(0);
                                }
                            }
                        });
                    }
                }, 200L);
            }
        }
        // setupRecyclerView comes last, so the adapter and refresh listener are created only after
        // all observers are registered.
        this.viewModel.getSystemThemeSignal().observe(getViewLifecycleOwner(), new EventObserver<>(new ScrollTopHandler()));
        setupRecyclerView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        FragmentHomeStoryBinding fragmentBinding = FragmentHomeStoryBinding.inflate(inflater, container, false);
        // Lets data-binding expressions in the layout follow the view lifecycle.
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = fragmentBinding;
        return fragmentBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        // Dropping the binding lets pending posted runnables and observers see that the view is
        // gone.
        this.binding = null;
    }

    @Override // com.dralavia.storysaver.base.BaseScreen
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    // Shows the sorted list and scrolls back to the first item
    public final class SortedListObserver implements SingleObserver {
        private final UserListAdapter adapter;

        public SortedListObserver(UserListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(Object result) {
            submit((List) result);
        }

        @Override
        public void onError(Throwable error) {
            // Errors are ignored; the current list stays as it is
        }

        public void submit(List<UserViewModel> users) {
            adapter.submitList(users);
            // submitList runs even without a view, but the scroll is skipped once the binding is
            // null.
            if (HomeFragment.this.getBinding() == null) {
                return;
            }
            // Posting defers the scroll to the next turn of the message queue, after the sorted
            // list has been handed to the adapter.
            HomeFragment.this.getBinding().recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    if (HomeFragment.this.getBinding() == null) {
                        return;
                    }
                    RecyclerView recyclerView = HomeFragment.this.getBinding().recyclerView;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager)
                            ? null : layoutManager);
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(0);
                    }
                }
            });
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // requireActivity throws if the fragment is no longer attached at subscribe time.
            FragmentActivity activity = HomeFragment.this.requireActivity();
            HomeActivity homeActivity = (HomeActivity) (!(activity instanceof HomeActivity) ? null : activity);
            if (homeActivity != null) {
                // Hands the subscription to the host's CompositeDisposable; hosts other than
                // HomeActivity keep no handle to it.
                CompositeDisposable disposables = homeActivity.getDisposables();
                if (disposables != null) {
                    disposables.add(disposable);
                }
            }
        }
    }

    /**
     * Submits the list made by ClearSelectionCallable, keeping the scroll position, unlike
     * SortedListObserver.
     */
    public final class ListObserver implements SingleObserver {
        private final UserListAdapter adapter;

        public ListObserver(UserListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(Object result) {
            submit((List) result);
        }

        @Override
        public void onError(Throwable error) {
            // Errors are ignored; the current list stays as it is
        }

        /**
         * The result replaces the adapter's list as a whole.
         */
        public void submit(List<UserViewModel> users) {
            adapter.submitList(users);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Registers the subscription with the HomeActivity's CompositeDisposable in the same
            // way as SortedListObserver.
            FragmentActivity activity = HomeFragment.this.requireActivity();
            HomeActivity homeActivity = (HomeActivity) (!(activity instanceof HomeActivity) ? null : activity);
            if (homeActivity != null) {
                CompositeDisposable disposables = homeActivity.getDisposables();
                if (disposables != null) {
                    disposables.add(disposable);
                }
            }
        }
    }

    /**
     * Creates HomeFragment instances with no arguments; the public constructor takes only a marker
     * value and delegates to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment create() {
            return new HomeFragment();
        }
    }
}

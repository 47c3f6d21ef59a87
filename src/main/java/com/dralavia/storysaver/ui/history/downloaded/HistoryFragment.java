/*
 * Lists downloaded media files in a three-column grid and lets the user preview, share, repost or
 * delete them, either one at a time or in a multi-select mode. onCreateView creates the binding.
 * onActivityCreated then builds the HistoryAdapter, subscribes to four ProgressViewModel event
 * streams, and loads files only if the hosting HistoryActivity reports storage permission.
 * loadFiles reads files on an io thread and hands the list to the adapter on the main thread. Both
 * deletion paths drop the stored record in the activity-scoped view model, delete the file and ask
 * ShareUtil to scan it.
 */
package com.dralavia.storysaver.ui.history.downloaded;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dralavia.storysaver.R;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.databinding.FragmentDownloadedBinding;
import com.dralavia.storysaver.model.FileViewModel;
import com.dralavia.storysaver.common.EventObserver;
import com.dralavia.storysaver.progress.viewmodel.ProgressViewModel;
import com.dralavia.storysaver.ui.history.HistoryActivity;
import com.dralavia.storysaver.ui.history.HistoryAdapter;
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration;
import com.dralavia.storysaver.util.MediaFileLoader;
import com.dralavia.storysaver.util.ShareUtil;

import dagger.android.support.DaggerFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryFragment extends DaggerFragment {
    /**
     * Used as Companion.create(); the null argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Holds the subscriptions made by loadFiles and DeleteConfirmListener, so that onDestroy can act on
     * all of them through this one container.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the ProgressViewModel, created on the first getViewModel call rather than in the
     * constructor. The initializer needs the attached activity and the injected viewModelFactory,
     * and the activity is not yet attached when the fragment is constructed.
     */
    private final Lazy viewModel;

    /**
     * Assigned in onCreateView. Every read checks it for null and fails rather than carrying on, so nothing
     * may touch it before onCreateView has run.
     */
    private FragmentDownloadedBinding binding;
    /**
     * Stays null until onCreateOptionsMenu inflates the menu, which is why each handler that changes menu items
     * checks it first.
     */
    private Menu menu;
    private HashMap viewCache;

    /**
     * Set from outside this class. getViewModelFactory throws if it is still null, so it must be
     * in place before the first getViewModel call.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Read only through getNavigator, which throws when it was never set.
     */
    public Navigator navigator;

    public HistoryFragment() {
        final class ViewModelInitializer extends Lambda<ProgressViewModel> implements Function0<ProgressViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final ProgressViewModel invoke() {
                // Because the provider is keyed on requireActivity rather than on this fragment,
                // every fragment of the same activity gets one shared ProgressViewModel instance,
                // and that instance outlives this fragment for as long as the activity lives.
                return (ProgressViewModel) ViewModelProviders.of(HistoryFragment.this.requireActivity(), getViewModelFactory()).get(ProgressViewModel.class);
            }
        }

        // Kotlin's lazy defaults to a synchronized initializer, so the provider lookup runs once
        // even if getViewModel is first reached from two threads.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Lets the inner listener classes reach the binding. It fails the same way as direct reads
     * when onCreateView has not run.
     */
    public static final FragmentDownloadedBinding bindingOf(HistoryFragment fragment) {
        FragmentDownloadedBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Static accessors such as this one expose private members to DeleteConfirmListener, which
     * sits outside this class but in the same package.
     */
    public static final CompositeDisposable disposablesOf(HistoryFragment fragment) {
        return fragment.disposables;
    }

    /**
     * Reloads the whole list from disk, so the adapter receives the files as read at that moment.
     */
    public static final void refreshList(HistoryFragment fragment) {
        fragment.loadFiles();
    }

    public static final Menu menuOf(HistoryFragment fragment) {
        return fragment.menu;
    }

    /**
     * The first call, from any accessor or method, triggers the lazy lookup set up in the
     * constructor.
     */
    public static final ProgressViewModel viewModelOf(HistoryFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void openItemDialog(HistoryFragment fragment, FileViewModel fileViewModel) {
        fragment.showItemDialog(fileViewModel);
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Configures the grid and installs a new HistoryAdapter with three callbacks: one opens the
     * preview, one opens the item dialog and one receives the selection count. It must run after
     * onCreateView. It must also come before loadFiles, which drops its result when no
     * HistoryAdapter is installed.
     */
    private final void setupRecyclerView() {
        int grid_spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);

        FragmentDownloadedBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        Context context = requireContext();
        // The span count 3 must match the 3 passed to GridSpacingItemDecoration and the divisor
        // used for itemSize below. Changing only one of them leaves cells sized for the wrong
        // column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        FragmentDownloadedBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, grid_spacing, false));
        FragmentDownloadedBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.ItemAnimator itemAnimator = binding3.recyclerView.getItemAnimator();
        // getItemAnimator may return any animator type or null. The cast yields null unless it is
        // a SimpleItemAnimator, and then the call is skipped.
        SimpleItemAnimator sVar = (SimpleItemAnimator) (!(itemAnimator instanceof SimpleItemAnimator) ? null : itemAnimator);
        if (sVar != null) {
            sVar.setSupportsChangeAnimations(false);
        }
        FragmentDownloadedBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding4.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.recyclerView");
        // After this the RecyclerView has no animator, so item insertions, removals and changes
        // appear at once.
        recyclerView2.setItemAnimator(null);
        FragmentDownloadedBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView4 = binding5.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "binding.recyclerView");

        ShareUtil shareUtil = ShareUtil.INSTANCE;
        FragmentActivity c2 = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(c2, "requireActivity()");
        // Three columns, so each cell gets a third of the screen width.
        int itemSize = shareUtil.getScreenWidth(c2) / 3;
        // Opens the preview with request code 1, the same code onActivityResult checks for a file handed back to
        // remove.
        final class OpenFileHandler extends Lambda<Unit> implements Function1<FileViewModel, Unit> {
            OpenFileHandler() {
                super(1);
            }

            @Override
            public Unit invoke(FileViewModel fileViewModel) {
                handle(fileViewModel);
                return Unit.INSTANCE;
            }

            public final void handle(FileViewModel fileViewModel) {
                Intrinsics.checkParameterIsNotNull(fileViewModel, "it");
                HistoryFragment.this.getNavigator().openHistoryDetailForResult(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
            }
        }

        OpenFileHandler openFileHandler = new OpenFileHandler();
        final class ShowItemDialogHandler extends Lambda<Unit> implements Function1<FileViewModel, Unit> {
            ShowItemDialogHandler() {
                super(1);
            }

            @Override
            public Unit invoke(FileViewModel fileViewModel) {
                handle(fileViewModel);
                return Unit.INSTANCE;
            }

            public final void handle(FileViewModel fileViewModel) {
                Intrinsics.checkParameterIsNotNull(fileViewModel, "it");
                HistoryFragment.openItemDialog(HistoryFragment.this, fileViewModel);
            }
        }

        ShowItemDialogHandler showItemDialogHandler = new ShowItemDialogHandler();
        final class SelectionCountHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
            SelectionCountHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Integer count) {
                // Unboxes the count; a null Integer would throw NullPointerException here, before
                // any menu work.
                invoke(count.intValue());
                return Unit.INSTANCE;
            }

            // A negative count means selection mode has ended.
            public final void invoke(int countNum) {
                // These steps undo the action_delete_multi_select branch of onOptionsItemSelected. They hide the
                // group, show the entry item again and switch the activity back to the back-arrow
                // icon.
                if (countNum < 0) {
                    Menu menu = HistoryFragment.menuOf(HistoryFragment.this);
                    if (menu != null) {
                        menu.setGroupVisible(R.id.group_multi_select, false);
                    }

                    menu = HistoryFragment.menuOf(HistoryFragment.this);
                    if (menu != null) {
                        MenuItem deleteItem = menu.findItem(R.id.action_delete_multi_select);
                        if (deleteItem != null) {
                            deleteItem.setVisible(true);
                        }
                    }

                    FragmentActivity c2 = HistoryFragment.this.getActivity();
                    // The cast gives null when the fragment is detached or hosted by another
                    // activity, and then the icon is left unchanged.
                    HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                    if (historyActivity != null) {
                        historyActivity.setSelectionMode(R.drawable.ic_arrow_back_menu_black_24dp, false);
                    }
                }

                // Unlike the menu steps, the title is updated for every count, including zero and
                // positive ones.
                FragmentActivity c3 = HistoryFragment.this.getActivity();
                HistoryActivity historyActivity2 = (HistoryActivity) (c3 instanceof HistoryActivity ? c3 : null);
                if (historyActivity2 != null) {
                    String title;
                    if (countNum < 0) {
                        title = HistoryFragment.this.getString(R.string.history_title);
                    } else {
                        // For example, countNum 2 gives "2 " followed by the history_selected
                        // string, and 0 still gives a selection title. Only a negative count
                        // restores history_title.
                        title = countNum + " " + HistoryFragment.this.getString(R.string.history_selected);
                    }

                    Intrinsics.checkExpressionValueIsNotNull(title, "if (it < 0) getString(R.…d\n                    )}\"");

                    historyActivity2.setToolbarTitle(title);
                }
            }
        }

        SelectionCountHandler selectionCountHandler = new SelectionCountHandler();
        // Worked example for itemSize: a screen 1080 pixels wide gives 1080 / 3 = 360, and 1081
        // still gives 360 because integer division drops the remainder.
        HistoryAdapter historyAdapter = new HistoryAdapter(itemSize, openFileHandler, showItemDialogHandler, selectionCountHandler);
        recyclerView4.setAdapter((RecyclerView.Adapter) historyAdapter);
    }

    /**
     * Acts only when the hosting HistoryActivity grants storage permission; otherwise, including
     * when the fragment is detached, nothing changes. With permission, the steps run on the
     * calling thread in this order: adapter removal and empty-text update, stored-record removal,
     * file deletion, then the scan. The adapter step is skipped when no HistoryAdapter is
     * installed, yet the rest still runs.
     */
    private final void removeItem(FileViewModel fileViewModel) {
        FragmentActivity c2 = getActivity();
        HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
        boolean hasPermission;
        if (historyActivity != null) {
            hasPermission = historyActivity.checkStoragePermission();
        } else {
            hasPermission = false;
        }

        if (hasPermission) {
            FragmentDownloadedBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
            if (historyAdapter != null) {
                historyAdapter.removeItem(fileViewModel);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView textView = binding.tvEmpty;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvEmpty");
                // The empty text becomes VISIBLE (0) only after the last item is gone, and GONE
                // (8) otherwise.
                textView.setVisibility(!historyAdapter.getItems().isEmpty() ? 8 : 0);
            }

            // Removes the record for this path from the activity-scoped view model, as
            // DeleteConfirmListener does for a batch.
            getViewModel().removeStoredByPath(fileViewModel.getPath());

            // Unlike the batch path, which deletes on the io scheduler, this deletion runs on the
            // calling thread. Both callers here, onActivityResult and the dialog's delete button,
            // are on the main thread.
            ShareUtil.INSTANCE.deleteFile(fileViewModel.getPath());

            ShareUtil shareUtil = ShareUtil.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireContext().applicationContext");
            // The scan is requested only after deleteFile has returned, the same order
            // DeleteConfirmListener keeps for a batch.
            shareUtil.scanFile(applicationContext, fileViewModel.getPath());
        }
    }

    /**
     * Reads every file view model on the io scheduler and applies the result on the main thread.
     * requireContext runs inside the callable on the io thread. If the fragment is detached by
     * then, it throws, and ErrorIgnorer swallows that error like any loader failure, leaving the
     * grid as it was.
     */
    private final void loadFiles() {
        this.disposables.add(Single.fromCallable(new Callable<List<FileViewModel>>() {
            @Override
            public final List<FileViewModel> call() {
                MediaFileLoader mediaFileLoader = MediaFileLoader.instance;
                Context context = HistoryFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                return mediaFileLoader.loadFileViewModels(context);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FileViewModel>>() {
            @Override
            public final void accept(List<FileViewModel> list) {
                TextView textView = HistoryFragment.bindingOf(HistoryFragment.this).tvEmpty;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvEmpty");
                // VISIBLE (0) for an empty list and GONE (8) otherwise, set before the adapter
                // receives the list.
                textView.setVisibility(list.isEmpty() ? 0 : 8);

                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                // The adapter is looked up again for each result instead of being captured, so the
                // list goes to whichever HistoryAdapter is installed when it arrives. When none is
                // installed, the list is dropped.
                HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
                if (historyAdapter != null) {
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    historyAdapter.setItems(list);
                }
            }
        }, ErrorIgnorer.INSTANCE));
    }

    /**
     * Any call before the fragment is attached makes requireActivity inside the lazy initializer
     * throw.
     */
    private final ProgressViewModel getViewModel() {
        return (ProgressViewModel) this.viewModel.getValue();
    }

    /**
     * Builds a themed dialog from the bottom-sheet layout. Only one of btnView and btnPlay stays
     * visible, chosen by the item's type, and both open the same preview. Delete, share and repost
     * first dismiss the dialog and then act. Share and repost check storage permission themselves,
     * while delete relies on the check inside removeItem.
     */
    private final void showItemDialog(final FileViewModel fileViewModel) {
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.fragment_bottom_sheet_history_dialog, (ViewGroup) null);

        final AlertDialog dialog = (new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme)).create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(requ…lertDialogTheme).create()");
        dialog.setView(view);
        TextView openButton;
        View.OnClickListener openListener;
        // Type 1 items get a "view" button, everything else a "play" button.
        if (fileViewModel.getType() == 1) {
            // For type 1, the play button is hidden (GONE, 8) and btnView becomes the open button.
            View playButton = view.findViewById(R.id.btnPlay);
            Intrinsics.checkExpressionValueIsNotNull(playButton, "view.findViewById<TextView>(R.id.btnPlay)");
            ((TextView) playButton).setVisibility(8);
            openButton = (TextView) view.findViewById(R.id.btnView);
            openListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Request code 1 matches the check in onActivityResult.
                    HistoryFragment.this.getNavigator().openHistoryDetailForResult(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
                    dialog.dismiss();
                }
            };
        } else {
            View viewButton = view.findViewById(R.id.btnView);
            Intrinsics.checkExpressionValueIsNotNull(viewButton, "view.findViewById<TextView>(R.id.btnView)");
            ((TextView) viewButton).setVisibility(8);
            openButton = (TextView) view.findViewById(R.id.btnPlay);
            openListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Identical to the type-1 branch; the type only decides which of the two
                    // buttons is shown.
                    HistoryFragment.this.getNavigator().openHistoryDetailForResult(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
                    dialog.dismiss();
                }
            };
        }
        openButton.setOnClickListener(openListener);
        ((TextView) view.findViewById(R.id.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                // Dismissal comes first, so the dialog closes even when removeItem finds no
                // permission and does nothing.
                removeItemOf(HistoryFragment.this, fileViewModel);
            }
        });
        ((TextView) view.findViewById(R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                FragmentActivity c2 = HistoryFragment.this.getActivity();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                boolean hasPermission;
                if (historyActivity != null) {
                    hasPermission = historyActivity.checkStoragePermission();
                } else {
                    hasPermission = false;
                }

                // Without permission the tap only closes the dialog, and no message is shown.
                if (hasPermission) {
                    ShareUtil shareUtil = ShareUtil.INSTANCE;
                    Context context = HistoryFragment.this.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    shareUtil.shareFile(context, fileViewModel.getPath(), fileViewModel.getType());
                }
            }
        });
        ((TextView) view.findViewById(R.id.btnRepost)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                FragmentActivity c2 = HistoryFragment.this.getActivity();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                boolean hasPermission;
                if (historyActivity != null) {
                    hasPermission = historyActivity.checkStoragePermission();
                } else {
                    hasPermission = false;
                }

                if (hasPermission) {
                    ShareUtil shareUtil = ShareUtil.INSTANCE;
                    Context context = HistoryFragment.this.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    // Same permission rule as share; the path and type go to
                    // ShareUtil.shareToInstagram.
                    shareUtil.shareToInstagram(context, fileViewModel.getPath(), fileViewModel.getType());
                }
            }
        });
        dialog.show();
    }

    public static final void removeItemOf(HistoryFragment fragment, FileViewModel fileViewModel) {
        fragment.removeItem(fileViewModel);
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when navigator was
     * never set.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    /**
     * setupRecyclerView runs first because the observers and loadFiles below look up the adapter
     * on the RecyclerView, and they do nothing without it. All four observers use the view
     * lifecycle owner, which ties them to the view's lifetime rather than the fragment's.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.setupRecyclerView();
        final class ScrollToTopObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ScrollToTopObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean value) {
                invoke(value.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean value) {
                // The Boolean value is ignored, so every event scrolls to the top. The scroll
                // happens first smoothly and then, 200 ms later, as a posted jump to position 0,
                // so the top is reached even if the smooth scroll was cut short.
                HistoryFragment.bindingOf(HistoryFragment.this).recyclerView.smoothScrollToPosition(0);
                // new Handler() binds to the current thread's looper, the main thread here, so
                // both runnables run on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HistoryFragment.bindingOf(HistoryFragment.this).recyclerView.post(new Runnable() {
                            @Override
                            public final void run() {
                                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                // GridLayoutManager extends LinearLayoutManager, so this cast
                                // succeeds for the grid set up in setupRecyclerView.
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                                if (linearLayoutManager != null) {
                                    linearLayoutManager.scrollToPosition(0);
                                }
                            }
                        });
                    }
                }, 200L);
            }
        }

        this.getViewModel().getHistoryUnreadResults().observe(this.getViewLifecycleOwner(), new EventObserver(new ScrollToTopObserver()));
        final class ListRefreshObserver extends Lambda<Unit> implements Function1<Unit, Unit> {
            ListRefreshObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                handle(unit);
                return Unit.INSTANCE;
            }

            public final void handle(Unit unit) {
                // Any history reset event reloads the full list from disk.
                HistoryFragment.refreshList(HistoryFragment.this);
            }
        }

        this.getViewModel().getHistoryResetEvents().observe(this.getViewLifecycleOwner(), new EventObserver(new ListRefreshObserver()));
        final class SelectionEndObserver extends Lambda<Unit> implements Function1<Unit, Unit> {
            SelectionEndObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                handle(unit);
                return Unit.INSTANCE;
            }

            public final void handle(Unit unit) {
                // A state-seen event reloads this list and then asks the hosting HistoryActivity,
                // if there is one, to refresh its downloaded tab.
                refreshList(HistoryFragment.this);
                FragmentActivity c2 = HistoryFragment.this.getActivity();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                if (historyActivity != null) {
                    historyActivity.refreshDownloadedTab();
                }
            }
        }

        this.getViewModel().getStateSeenEvents().observe(this.getViewLifecycleOwner(), new EventObserver(new SelectionEndObserver()));
        final class ClearSelectionObserver extends Lambda<Unit> implements Function1<Unit, Unit> {
            ClearSelectionObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Unit unit) {
                handle(unit);
                return Unit.INSTANCE;
            }

            public final void handle(Unit unit) {
                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
                // clearSelection runs only while the adapter is in selection mode; outside it, the
                // event has no effect.
                if (historyAdapter != null && historyAdapter.isSelectionMode()) {
                    historyAdapter.clearSelection();
                }
            }
        }

        this.getViewModel().getCountResetEvents().observe(this.getViewLifecycleOwner(), new EventObserver(new ClearSelectionObserver()));
        FragmentActivity c2 = this.getActivity();
        HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
        boolean hasPermission;
        if (historyActivity != null) {
            hasPermission = historyActivity.checkStoragePermission();
        } else {
            hasPermission = false;
        }

        // Without permission no files are loaded here, and the list stays empty until a reset or
        // state-seen event calls loadFiles.
        if (hasPermission) {
            this.loadFiles();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The preview opened with request code 1 may hand back a file to remove.
        if (requestCode == 1 && resultCode == -1 && intent != null && intent.hasExtra("extra_file_view_model")) {
            // Reached only for resultCode -1, which is Activity.RESULT_OK, with an intent carrying
            // the extra. A cancelled preview, a missing extra or another request code leaves the
            // list alone.
            Parcelable parcelable = intent.getParcelableExtra("extra_file_view_model");
            Intrinsics.checkExpressionValueIsNotNull(parcelable, "it.getParcelableExtra(Hi…ty.EXTRA_FILE_VIEW_MODEL)");
            // The returned item goes through removeItem, so it is removed only if storage
            // permission is still granted.
            removeItem((FileViewModel) parcelable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, and menu would stay null.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_history, menu);
        // Stored so that the selection callback and onOptionsItemSelected can later toggle the
        // multi-select group and the delete entry item.
        this.menu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentDownloadedBinding binding = FragmentDownloadedBinding.inflate(layoutInflater, viewGroup, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentDownloadedBindin…ecycleOwner\n            }");
        this.binding = binding;
        if (binding != null) {
            return binding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposing in onDestroy rather than onDestroyView stops delivery of pending loads and
        // post-delete scans only when the fragment itself goes. A disposed CompositeDisposable
        // also disposes anything added later at once, so no subscription made after this point
        // ever delivers.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Handles three items and returns true for each of them; any other item goes to the
     * superclass. Each branch that touches the adapter silently skips that step when no
     * HistoryAdapter is installed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        RecyclerView.Adapter adapter;
        int itemId = item.getItemId();
        if (itemId != R.id.action_delete) {
            if (itemId != R.id.action_delete_multi_select) {
                if (itemId != R.id.action_select_all) {
                    return super.onOptionsItemSelected(item);
                }

                FragmentDownloadedBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (adapter instanceof HistoryAdapter ? adapter : null);
                if (historyAdapter != null) {
                    // Select all works as a toggle: when everything is already selected, the same
                    // item deselects all.
                    if (historyAdapter.isAllSelected()) {
                        historyAdapter.deselectAll();
                    } else {
                        historyAdapter.selectAll();
                    }
                }

                return true;
            } else {
                Menu optionsMenu = this.menu;
                if (optionsMenu != null) {
                    // Entering selection mode shows the multi-select group, hides this entry item,
                    // switches the activity to the close icon and tells the adapter.
                    // SelectionCountHandler reverses the menu and icon steps when the adapter
                    // reports a negative count.
                    optionsMenu.setGroupVisible(R.id.group_multi_select, true);
                }

                optionsMenu = this.menu;
                if (optionsMenu != null) {
                    MenuItem deleteItem = optionsMenu.findItem(R.id.action_delete_multi_select);
                    if (deleteItem != null) {
                        deleteItem.setVisible(false);
                    }
                }

                FragmentActivity c2 = this.getActivity();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                if (historyActivity != null) {
                    historyActivity.setSelectionMode(R.drawable.ic_close_menu_black_24dp, true);
                }

                FragmentDownloadedBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
                adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (adapter instanceof HistoryAdapter ? adapter : null);
                if (historyAdapter != null) {
                    historyAdapter.enterSelectionMode();
                }

                return true;
            }
        } else {
            FragmentDownloadedBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
            adapter = recyclerView.getAdapter();

            HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
            if (historyAdapter != null) {
                // With nothing selected there is nothing to confirm, so the selection is simply
                // cleared instead of showing a dialog.
                if (historyAdapter.isSelectionEmpty()) {
                    historyAdapter.clearSelection();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme);
                    builder.setMessage(this.getString(R.string.dialog_delete_these_media));
                    // All deletion work happens in DeleteConfirmListener after OK. The null
                    // negative listener means cancel only closes the dialog and leaves the
                    // selection untouched.
                    builder.setPositiveButton(this.getString(R.string.all_ok), new DeleteConfirmListener(historyAdapter, this));
                    builder.setNegativeButton(this.getString(R.string.all_cancel_button), (DialogInterface.OnClickListener) null);
                    builder.show();
                }
            }

            return true;
        }
    }

    /**
     * Creates fresh fragments with no arguments; nothing is passed in through a bundle.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment create() {
            return new HistoryFragment();
        }
    }

}

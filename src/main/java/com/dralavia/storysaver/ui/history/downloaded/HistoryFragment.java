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

import androidx.appcompat.app.d_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c_2;
import androidx.lifecycle.w;
import androidx.lifecycle.x;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s;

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

import d.a.i.g_2;

import e.a.q;

import g.y.b.f_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shows downloaded media files in a three-column grid. Tapping an item opens a preview. A second
 * handler from the adapter opens an action dialog, and the options menu drives multi-select
 * delete. Loading, deleting, sharing and reposting each first check storage permission on a
 * HistoryActivity host, and do nothing without it.
 */
public final class HistoryFragment extends g_2 {
    public static final Factory Companion = new Factory(null);
    /**
     * Holds the subscriptions made by loadFiles and DeleteConfirmListener, so that m0 can act on
     * all of them through this one container.
     */
    private final e.a.u.b_2 disposables = new e.a.u.b_2();
    /**
     * The constructor never sets viewModelFactory, and the initializer reads it. So getViewModel
     * must not be first called before the factory is assigned, or getViewModelFactory fails.
     */
    private final g.c_2 viewModel;

    /**
     * Assigned in l0. Every read checks it for null and fails rather than carrying on, so nothing
     * may touch it before l0 has run.
     */
    private FragmentDownloadedBinding binding;
    /**
     * Stays null until k0 inflates the menu, which is why each handler that changes menu items
     * checks it first.
     */
    private Menu menu;
    private HashMap viewCache;

    /**
     * Both fields start null. Their getters fail instead of returning null if nothing assigned
     * them.
     */
    public w.b_2 viewModelFactory;
    public Navigator navigator;

    public HistoryFragment() {
        final class ViewModelInitializer extends g.y.b.g_2 implements g.y.a.a<ProgressViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final ProgressViewModel a() {
                return (ProgressViewModel) x.b(HistoryFragment.this.f1(), getViewModelFactory()).a(ProgressViewModel.class);
            }
        }

        this.viewModel = g.e_2.b(new ViewModelInitializer());
    }

    /**
     * Lets the inner listener classes reach the binding. It fails the same way as direct reads
     * when l0 has not run.
     */
    public static final FragmentDownloadedBinding bindingOf(HistoryFragment fragment) {
        FragmentDownloadedBinding binding = fragment.binding;
        if (binding == null) {
            f_2.j("binding");
            throw null;
        }
        return binding;
    }

    public static final e.a.u.b_2 disposablesOf(HistoryFragment fragment) {
        return fragment.disposables;
    }

    public static final void refreshList(HistoryFragment fragment) {
        fragment.loadFiles();
    }

    public static final Menu menuOf(HistoryFragment fragment) {
        return fragment.menu;
    }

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
     * The column count 3 appears three times: in the layout manager, in the spacing decoration and
     * in the cell-size division. Changing one without the others gives cells that don't fit the
     * grid.
     */
    private final void setupRecyclerView() {
        int grid_spacing = E().getDimensionPixelSize(R.dimen.grid_spacing);

        FragmentDownloadedBinding binding = this.binding;
        if (binding == null) {
            f_2.j("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        f_2.b(recyclerView, "binding.recyclerView");
        Context context = g1();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        FragmentDownloadedBinding binding2 = this.binding;
        if (binding2 == null) {
            f_2.j("binding");
            throw null;
        }
        binding2.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, grid_spacing, false));
        FragmentDownloadedBinding binding3 = this.binding;
        if (binding3 == null) {
            f_2.j("binding");
            throw null;
        }
        RecyclerView.l itemAnimator = binding3.recyclerView.getItemAnimator();
        s sVar = (s) (!(itemAnimator instanceof s) ? null : itemAnimator);
        if (sVar != null) {
            sVar.Q(false);
        }
        FragmentDownloadedBinding binding4 = this.binding;
        if (binding4 == null) {
            f_2.j("binding");
            throw null;
        }
        RecyclerView recyclerView2 = binding4.recyclerView;
        f_2.b(recyclerView2, "binding.recyclerView");
        recyclerView2.setItemAnimator(null);
        FragmentDownloadedBinding binding5 = this.binding;
        if (binding5 == null) {
            f_2.j("binding");
            throw null;
        }
        RecyclerView recyclerView4 = binding5.recyclerView;
        f_2.b(recyclerView4, "binding.recyclerView");

        ShareUtil shareUtil = ShareUtil.instance;
        c_2 c2 = f1();
        f_2.b(c2, "requireActivity()");
        // Three columns, so each cell gets a third of the screen width.
        int itemSize = shareUtil.getScreenWidth(c2) / 3;
        // Opens the preview with request code 1, the same code c0 checks for a file handed back to
        // remove.
        final class OpenFileHandler extends g.y.b.g_2 implements g.y.a.b_2<FileViewModel, g.s> {
            OpenFileHandler() {
                super(1);
            }

            @Override
            public g.s c(FileViewModel fileViewModel) {
                invoke(fileViewModel);
                return g.s.a;
            }

            public final void invoke(FileViewModel fileViewModel) {
                f_2.c(fileViewModel, "it");
                HistoryFragment.this.getNavigator().openMediaPreview(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
            }
        }

        OpenFileHandler openFileHandler = new OpenFileHandler();
        // Passes the item to showItemDialog through the static bridge.
        final class ShowItemDialogHandler extends g.y.b.g_2 implements g.y.a.b_2<FileViewModel, g.s> {
            ShowItemDialogHandler() {
                super(1);
            }

            @Override
            public g.s c(FileViewModel fileViewModel) {
                invoke(fileViewModel);
                return g.s.a;
            }

            public final void invoke(FileViewModel fileViewModel) {
                f_2.c(fileViewModel, "it");
                HistoryFragment.openItemDialog(HistoryFragment.this, fileViewModel);
            }
        }

        ShowItemDialogHandler showItemDialogHandler = new ShowItemDialogHandler();
        // The adapter reports the selected count here. A value of 0 or more keeps selection mode
        // and shows the count, and a negative value ends it.
        final class SelectionCountHandler extends g.y.b.g_2 implements g.y.a.b_2<Integer, g.s> {
            SelectionCountHandler() {
                super(1);
            }

            @Override
            public g.s c(Integer count) {
                invoke(count.intValue());
                return g.s.a;
            }

            // A negative count means selection mode has ended.
            public final void invoke(int countNum) {
                // These steps undo the action_delete_multi_select branch of v0. They hide the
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

                    c_2 c2 = HistoryFragment.this.h();
                    HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                    if (historyActivity != null) {
                        historyActivity.setSelectionMode(R.drawable.ic_arrow_back_menu_black_24dp, false);
                    }
                }

                // Runs for every count. For example, 3 gives "3 " followed by the history_selected
                // string, and a negative count restores the history_title string.
                c_2 c3 = HistoryFragment.this.h();
                HistoryActivity historyActivity2 = (HistoryActivity) (c3 instanceof HistoryActivity ? c3 : null);
                if (historyActivity2 != null) {
                    String title;
                    if (countNum < 0) {
                        title = HistoryFragment.this.K(R.string.history_title);
                    } else {
                        title = countNum + " " + HistoryFragment.this.K(R.string.history_selected);
                    }

                    f_2.b(title, "if (it < 0) getString(R.…d\n                    )}\"");

                    historyActivity2.setToolbarTitle(title);
                }
            }
        }

        SelectionCountHandler selectionCountHandler = new SelectionCountHandler();
        // Integer division: a 1080 px wide screen gives 360 px cells, and so does 1081 px. The
        // spacing decoration is not subtracted from this size.
        HistoryAdapter historyAdapter = new HistoryAdapter(itemSize, openFileHandler, showItemDialogHandler, selectionCountHandler);
        recyclerView4.setAdapter((RecyclerView.g_2) historyAdapter);
    }

    /**
     * Only acts with storage permission, and a host that isn't a HistoryActivity counts as no
     * permission. The order is: update the adapter and empty label, drop the stored record, delete
     * the file, then scan the path. The scan therefore sees the file already gone.
     */
    private final void removeItem(FileViewModel fileViewModel) {
        c_2 c2 = h();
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
                f_2.j("binding");
                throw null;
            }

            RecyclerView recyclerView = binding.recyclerView;
            f_2.b(recyclerView, "binding.recyclerView");
            RecyclerView.g_2 adapter = recyclerView.getAdapter();
            HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
            if (historyAdapter != null) {
                historyAdapter.removeItem(fileViewModel);
                binding = this.binding;
                if (binding == null) {
                    f_2.j("binding");
                    throw null;
                }

                TextView textView = binding.tvEmpty;
                f_2.b(textView, "binding.tvEmpty");
                // 8 is View.GONE and 0 is View.VISIBLE, so the label appears only after the last
                // item is removed.
                textView.setVisibility(!historyAdapter.getItems().isEmpty() ? 8 : 0);
            }

            // The stored record and the file are removed even when the adapter cast fails.
            getViewModel().removeStoredByPath(fileViewModel.getPath());

            ShareUtil.instance.deleteFile(fileViewModel.getPath());

            ShareUtil shareUtil = ShareUtil.instance;
            Context context = g1();
            f_2.b(context, "requireContext()");
            Context applicationContext = context.getApplicationContext();
            f_2.b(applicationContext, "requireContext().applicationContext");
            shareUtil.scanFile(applicationContext, fileViewModel.getPath());
        }
    }

    /**
     * The Callable builds the list and the consumer applies it. Errors go to ErrorIgnorer, so a
     * failed load leaves the list and empty label as they were. Each call adds a new subscription
     * to disposables.
     */
    private final void loadFiles() {
        this.disposables.b(q.e(new Callable<List<FileViewModel>>() {
            @Override
            public final List<FileViewModel> call() {
                MediaFileLoader mediaFileLoader = MediaFileLoader.instance;
                Context context = HistoryFragment.this.g1();
                f_2.b(context, "requireContext()");
                return mediaFileLoader.loadFiles(context);
            }
        }).k(e.a.a0.a.c()).h(e.a.t.c.a.a()).i(new e.a.w.d_2<List<FileViewModel>>() {
            @Override
            public final void a(List<FileViewModel> list) {
                TextView textView = HistoryFragment.bindingOf(HistoryFragment.this).tvEmpty;
                f_2.b(textView, "binding.tvEmpty");
                // The label shows only for an empty list.
                textView.setVisibility(list.isEmpty() ? 0 : 8);

                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
                RecyclerView.g_2 adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
                if (historyAdapter != null) {
                    f_2.b(list, "it");
                    // Replaces the adapter's whole list with the fresh result.
                    historyAdapter.setItems(list);
                }
            }
        }, ErrorIgnorer.INSTANCE));
    }

    private final ProgressViewModel getViewModel() {
        return (ProgressViewModel) this.viewModel.getValue();
    }

    /**
     * Builds one dialog per call. Only one of btnView and btnPlay stays visible, and both open the
     * same preview. Every action dismisses the dialog before doing its work.
     */
    private final void showItemDialog(final FileViewModel fileViewModel) {
        View view = LayoutInflater.from(this.g1()).inflate(R.layout.fragment_bottom_sheet_history_dialog, (ViewGroup) null);

        final d_2 dialog = (new d_2.a(this.g1(), R.style.AlertDialogTheme)).a();
        f_2.b(dialog, "AlertDialog.Builder(requ…lertDialogTheme).create()");
        dialog.j(view);
        TextView openButton;
        View.OnClickListener openListener;
        // Type 1 items get a "view" button, everything else a "play" button.
        if (fileViewModel.getType() == 1) {
            View playButton = view.findViewById(R.id.btnPlay);
            f_2.b(playButton, "view.findViewById<TextView>(R.id.btnPlay)");
            ((TextView) playButton).setVisibility(8);
            openButton = (TextView) view.findViewById(R.id.btnView);
            openListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    // Request code 1 matches the check in c0.
                    HistoryFragment.this.getNavigator().openMediaPreview(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
                    dialog.dismiss();
                }
            };
        } else {
            View viewButton = view.findViewById(R.id.btnView);
            f_2.b(viewButton, "view.findViewById<TextView>(R.id.btnView)");
            ((TextView) viewButton).setVisibility(8);
            openButton = (TextView) view.findViewById(R.id.btnPlay);
            openListener = new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    HistoryFragment.this.getNavigator().openMediaPreview(HistoryFragment.this, fileViewModel.getPath(), fileViewModel.getType(), 1);
                    dialog.dismiss();
                }
            };
        }
        openButton.setOnClickListener(openListener);
        ((TextView) view.findViewById(R.id.btnDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                // Goes through removeItem, so storage permission is checked again here.
                removeItemOf(HistoryFragment.this, fileViewModel);
            }
        });
        ((TextView) view.findViewById(R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                c_2 c2 = HistoryFragment.this.h();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                boolean hasPermission;
                if (historyActivity != null) {
                    hasPermission = historyActivity.checkStoragePermission();
                } else {
                    hasPermission = false;
                }

                // Without permission, share and repost do nothing; no message is shown.
                if (hasPermission) {
                    ShareUtil shareUtil = ShareUtil.instance;
                    Context context = HistoryFragment.this.g1();
                    f_2.b(context, "requireContext()");
                    shareUtil.shareFile(context, fileViewModel.getPath(), fileViewModel.getType());
                }
            }
        });
        ((TextView) view.findViewById(R.id.btnRepost)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                dialog.dismiss();
                c_2 c2 = HistoryFragment.this.h();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                boolean hasPermission;
                if (historyActivity != null) {
                    hasPermission = historyActivity.checkStoragePermission();
                } else {
                    hasPermission = false;
                }

                if (hasPermission) {
                    ShareUtil shareUtil = ShareUtil.instance;
                    Context context = HistoryFragment.this.g1();
                    f_2.b(context, "requireContext()");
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
     * Fails instead of returning null when the field was never assigned.
     */
    public final Navigator getNavigator() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        } else {
            f_2.j("navigator");
            throw null;
        }
    }

    public final w.b_2 getViewModelFactory() {
        w.b_2 factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            f_2.j("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void b0(Bundle bundle) {
        super.b0(bundle);
        this.setupRecyclerView();
        // The Boolean value is ignored, and every event scrolls to the top.
        final class ScrollToTopObserver extends g.y.b.g_2 implements g.y.a.b_2<Boolean, g.s> {
            ScrollToTopObserver() {
                super(1);
            }

            @Override
            public g.s c(Boolean value) {
                invoke(value.booleanValue());
                return g.s.a;
            }

            public final void invoke(boolean value) {
                HistoryFragment.bindingOf(HistoryFragment.this).recyclerView.smoothScrollToPosition(0);
                // The jump to position 0 runs 200 ms after the smooth scroll starts, then waits
                // one more post on the RecyclerView.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HistoryFragment.bindingOf(HistoryFragment.this).recyclerView.post(new Runnable() {
                            @Override
                            public final void run() {
                                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                                f_2.b(recyclerView, "binding.recyclerView");
                                RecyclerView.o layoutManager = recyclerView.getLayoutManager();
                                // The cast succeeds because GridLayoutManager extends
                                // LinearLayoutManager.
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                                if (linearLayoutManager != null) {
                                    linearLayoutManager.x1(0);
                                }
                            }
                        });
                    }
                }, 200L);
            }
        }

        this.getViewModel().getHistoryUnreadResults().f(this.N(), new EventObserver(new ScrollToTopObserver()));
        final class ListRefreshObserver extends g.y.b.g_2 implements g.y.a.b_2<g.s, g.s> {
            ListRefreshObserver() {
                super(1);
            }

            @Override
            public g.s c(g.s unit) {
                invoke(unit);
                return g.s.a;
            }

            /**
             * Reloads the list from disk.
             */
            public final void invoke(g.s unit) {
                HistoryFragment.refreshList(HistoryFragment.this);
            }
        }

        this.getViewModel().getHistoryResetEvents().f(this.N(), new EventObserver(new ListRefreshObserver()));
        final class SelectionEndObserver extends g.y.b.g_2 implements g.y.a.b_2<g.s, g.s> {
            SelectionEndObserver() {
                super(1);
            }

            @Override
            public g.s c(g.s unit) {
                invoke(unit);
                return g.s.a;
            }

            /**
             * Reloads this list and also asks the HistoryActivity host to refresh its downloaded
             * tab.
             */
            public final void invoke(g.s unit) {
                refreshList(HistoryFragment.this);
                c_2 c2 = HistoryFragment.this.h();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                if (historyActivity != null) {
                    historyActivity.refreshDownloadedTab();
                }
            }
        }

        this.getViewModel().getStateSeenEvents().f(this.N(), new EventObserver(new SelectionEndObserver()));
        final class ClearSelectionObserver extends g.y.b.g_2 implements g.y.a.b_2<g.s, g.s> {
            ClearSelectionObserver() {
                super(1);
            }

            @Override
            public g.s c(g.s unit) {
                invoke(unit);
                return g.s.a;
            }

            public final void invoke(g.s unit) {
                RecyclerView recyclerView = HistoryFragment.bindingOf(HistoryFragment.this).recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
                RecyclerView.g_2 adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
                // Only clears when selection mode is on, so an event outside selection mode
                // changes nothing.
                if (historyAdapter != null && historyAdapter.isSelectionMode()) {
                    historyAdapter.clearSelection();
                }
            }
        }

        this.getViewModel().getCountResetEvents().f(this.N(), new EventObserver(new ClearSelectionObserver()));
        // The same permission gate as removeItem. Without it, no load is started.
        c_2 c2 = this.h();
        HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
        boolean hasPermission;
        if (historyActivity != null) {
            hasPermission = historyActivity.checkStoragePermission();
        } else {
            hasPermission = false;
        }

        if (hasPermission) {
            this.loadFiles();
        }
    }

    @Override
    public void c0(int requestCode, int resultCode, Intent intent) {
        super.c0(requestCode, resultCode, intent);
        // The preview opened with request code 1 may hand back a file to remove.
        if (requestCode == 1 && resultCode == -1 && intent != null && intent.hasExtra("extra_file_view_model")) {
            Parcelable parcelable = intent.getParcelableExtra("extra_file_view_model");
            f_2.b(parcelable, "it.getParcelableExtra(Hi…ty.EXTRA_FILE_VIEW_MODEL)");
            removeItem((FileViewModel) parcelable);
        }
    }

    @Override
    public void h0(Bundle savedInstanceState) {
        super.h0(savedInstanceState);
        n1(true);
    }

    @Override
    public void k0(Menu menu, MenuInflater menuInflater) {
        f_2.c(menu, "menu");
        f_2.c(menuInflater, "inflater");
        super.k0(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_history, menu);
        this.menu = menu;
    }

    @Override
    public View l0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        f_2.c(layoutInflater, "inflater");
        FragmentDownloadedBinding binding = FragmentDownloadedBinding.inflate(layoutInflater, viewGroup, false);
        binding.K(this.N());
        f_2.b(binding, "FragmentDownloadedBindin…ecycleOwner\n            }");
        this.binding = binding;
        if (binding != null) {
            return binding.u();
        } else {
            f_2.j("binding");
            throw null;
        }
    }

    @Override
    public void m0() {
        this.disposables.k();
        super.m0();
    }

    @Override
    public void o0() {
        super.o0();
        this.clearViewCache();
    }

    @Override
    public boolean v0(MenuItem item) {
        f_2.c(item, "item");
        RecyclerView.g_2 adapter;
        int itemId = item.getItemId();
        if (itemId != R.id.action_delete) {
            if (itemId != R.id.action_delete_multi_select) {
                if (itemId != R.id.action_select_all) {
                    return super.v0(item);
                }

                FragmentDownloadedBinding binding = this.binding;
                if (binding == null) {
                    f_2.j("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
                adapter = recyclerView.getAdapter();

                HistoryAdapter historyAdapter = (HistoryAdapter) (adapter instanceof HistoryAdapter ? adapter : null);
                if (historyAdapter != null) {
                    // Select-all toggles: when everything is already selected, it deselects
                    // instead.
                    if (historyAdapter.isAllSelected()) {
                        historyAdapter.deselectAll();
                    } else {
                        historyAdapter.selectAll();
                    }
                }

                return true;
            } else {
                // Enters selection mode: shows the multi-select group, hides this entry item and
                // sets the close icon. SelectionCountHandler reverses these steps when the count
                // turns negative.
                Menu optionsMenu = this.menu;
                if (optionsMenu != null) {
                    optionsMenu.setGroupVisible(R.id.group_multi_select, true);
                }

                optionsMenu = this.menu;
                if (optionsMenu != null) {
                    MenuItem deleteItem = optionsMenu.findItem(R.id.action_delete_multi_select);
                    if (deleteItem != null) {
                        deleteItem.setVisible(false);
                    }
                }

                c_2 c2 = this.h();
                HistoryActivity historyActivity = (HistoryActivity) (!(c2 instanceof HistoryActivity) ? null : c2);
                if (historyActivity != null) {
                    historyActivity.setSelectionMode(R.drawable.ic_close_menu_black_24dp, true);
                }

                FragmentDownloadedBinding binding = this.binding;
                if (binding == null) {
                    f_2.j("binding");
                    throw null;
                }

                RecyclerView recyclerView = binding.recyclerView;
                f_2.b(recyclerView, "binding.recyclerView");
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
                f_2.j("binding");
                throw null;
            }

            RecyclerView recyclerView = binding.recyclerView;
            f_2.b(recyclerView, "binding.recyclerView");
            adapter = recyclerView.getAdapter();

            HistoryAdapter historyAdapter = (HistoryAdapter) (!(adapter instanceof HistoryAdapter) ? null : adapter);
            if (historyAdapter != null) {
                // With nothing selected, the delete item just leaves selection mode without
                // asking.
                if (historyAdapter.isSelectionEmpty()) {
                    historyAdapter.clearSelection();
                } else {
                    d_2.a builder = new d_2.a(this.g1(), R.style.AlertDialogTheme);
                    builder.h(this.K(R.string.dialog_delete_these_media));
                    // Only OK deletes; cancel passes no listener, so nothing happens.
                    builder.p(this.K(R.string.all_ok), new DeleteConfirmListener(historyAdapter, this));
                    builder.k(this.K(R.string.all_cancel_button), (DialogInterface.OnClickListener) null);
                    builder.u();
                }
            }

            return true;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored.
         */
        public Factory(g.y.b.d_2 marker) {
            this();
        }

        public final Fragment create() {
            return new HistoryFragment();
        }
    }

}

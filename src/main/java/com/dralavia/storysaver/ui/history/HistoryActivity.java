/*
 * Runs a two-page history screen: a ViewPager fed by HistoryPagerAdapter, with page 0 for
 * downloads and page 1 for progress, and tabs kept in step with it. The content view and the
 * ProgressViewModel are each created lazily on first use, so the first getBinding() call in
 * onCreate is what inflates the layout. Tab reselection, page changes, back presses and refresh()
 * all become view-model calls. Selection mode and the progress badge are tracked in local flags
 * that change through public methods.
 */
package com.dralavia.storysaver.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.base.PermissionActivity;
import com.dralavia.storysaver.base.Refreshable;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.databinding.MainActivityBinding;
import com.dralavia.storysaver.progress.viewmodel.ProgressViewModel;
import com.dralavia.storysaver.util.NoOpInsetsListener;
import com.dralavia.storysaver.util.TopInsetHeightListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryActivity extends PermissionActivity implements Refreshable {
    public static final Companion Companion = new Companion(null);
    /**
     * Once true, this stays true in this class, so showProgressBadge creates the badge at most
     * once per activity instance.
     */
    private boolean badgeShown;
    /**
     * On first getValue(), DataBindingUtil.setContentView both inflates activity_history and
     * installs it as the content view, so that happens only once.
     */
    private final Lazy binding$delegate;
    /**
     * Written only by setSelectionMode. While it is true, a back press resets the count instead of
     * leaving, and moving to page 1 also resets the count.
     */
    private boolean selectionMode;
    public Navigator featureComponent;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Reads viewModelFactory on first use, so the factory must be injected before getViewModel()
     * is first called, or getViewModelFactory() throws.
     */
    private final Lazy viewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, HistoryActivity.class);
        }
    }

    public HistoryActivity() {
        final class BindingInitializer extends Lambda<MainActivityBinding> implements Function0<MainActivityBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final MainActivityBinding invoke() {
                return (MainActivityBinding) DataBindingUtil.setContentView(HistoryActivity.this, R.layout.activity_history);
            }
        }
        // Neither initializer runs in the constructor; each waits for the first getValue(), so no
        // view or factory work happens at construction.
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        final class ViewModelInitializer extends Lambda<ProgressViewModel> implements Function0<ProgressViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final ProgressViewModel invoke() {
                HistoryActivity historyActivity = HistoryActivity.this;
                return ViewModelProviders.of(historyActivity, historyActivity.getViewModelFactory()).get(ProgressViewModel.class);
            }
        }
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * These static accessors let the anonymous listeners in setupViewPager reach the private lazy
     * binding and view model.
     */
    public static final MainActivityBinding bindingOf(HistoryActivity historyActivity) {
        return historyActivity.getBinding();
    }

    public static final ProgressViewModel viewModelOf(HistoryActivity historyActivity) {
        return historyActivity.getViewModel();
    }

    private final MainActivityBinding getBinding() {
        return (MainActivityBinding) binding$delegate.getValue();
    }

    private final ProgressViewModel getViewModel() {
        return (ProgressViewModel) viewModel$delegate.getValue();
    }

    private final void setupViewPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        HistoryPagerAdapter historyPagerAdapter = new HistoryPagerAdapter(this, supportFragmentManager);
        ViewPager viewPager = getBinding().viewPager;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
        viewPager.setAdapter(historyPagerAdapter);
        // Reselecting the current tab posts that page index to the view model. The other two
        // callbacks are left empty because page changes are handled by the page-change listener
        // added below.
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                HistoryActivity.viewModelOf(HistoryActivity.this).postBooleanEvent(HistoryActivity.bindingOf(HistoryActivity.this).viewPager.getCurrentItem());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Runs after setAdapter, so the tabs are built from the adapter's two titles, and a tab
        // click switches pages.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i2, float f2, int i3) {
            }

            @Override
            public void onPageScrollStateChanged(int i2) {
            }

            @Override
            public void onPageSelected(int i2) {
                // Example: swiping to page 1 in selection mode first emits a count reset and then
                // clears the progress badge. Swiping back to page 0 skips both checks.
                if (i2 == 1 && HistoryActivity.this.isSelectionMode()) {
                    HistoryActivity.viewModelOf(HistoryActivity.this).emitCountReset();
                }
                if (i2 == 1) {
                    HistoryActivity.this.clearProgressBadge();
                }
                // Runs on every page change. It resets the history count only when the pager
                // reports item 0.
                HistoryActivity.this.refreshDownloadedTab();
            }
        });
    }

    public final boolean isSelectionMode() {
        return selectionMode;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // If injection has not happened, this throws UninitializedPropertyAccessException naming
        // the field instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public final void clearProgressBadge() {
        // Only tab 1, the progress page, carries a badge in this class.
        TabLayout.Tab progressTab = getBinding().tabs.getTabAt(1);
        // Tab 1 may be absent. The badge is cleared and the state marked seen only when getBadge() is
        // non-null.
        if ((progressTab != null ? progressTab.getBadge() : null) != null) {
            TabLayout.Tab currentProgressTab = getBinding().tabs.getTabAt(1);
            if (currentProgressTab != null) {
                currentProgressTab.removeBadge();
            }
            // The view model is told the progress state was seen only when a badge was actually
            // present, so calls made with no badge do nothing.
            getViewModel().updateProgressStateSeen();
        }
    }

    public final void refreshDownloadedTab() {
        ViewPager viewPager = getBinding().viewPager;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
        // Item 0 is the downloaded page; on page 1 this method does nothing.
        if (viewPager.getCurrentItem() == 0) {
            getViewModel().resetCountHistory();
        }
    }

    /**
     * i2 is the resource id of the toolbar's navigation icon. z turns selection mode on or off,
     * and onBackPressed and the page listener read that flag.
     */
    public final void setSelectionMode(int i2, boolean z) {
        this.selectionMode = z;
        getBinding().toolbar.setNavigationIcon(i2);
    }

    public final void setToolbarTitle(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ActionBar supportActionBar = getSupportActionBar();
        // The title is silently skipped when no action bar exists, for example before onCreate
        // calls setSupportActionBar.
        if (supportActionBar != null) {
            supportActionBar.setTitle(text);
        }
    }

    public final void showProgressBadge() {
        if (!this.badgeShown) {
            TabLayout.Tab progressTab = getBinding().tabs.getTabAt(1);
            // getOrCreateBadge reuses an existing badge. clearNumber leaves it showing with no
            // count.
            BadgeDrawable badgeDrawable = progressTab != null ? progressTab.getOrCreateBadge() : null;
            if (badgeDrawable != null) {
                badgeDrawable.setBackgroundColor(badgeDrawable.getBackgroundColor());
                badgeDrawable.clearNumber();
            }
        }
        // Set even when tab 1 is missing, so later calls do not try again.
        this.badgeShown = true;
    }

    @Override
    public void refresh() {
        // As the Refreshable callback, this resets both history and unread state in the view
        // model.
        getViewModel().resetHistoryAndUnread();
    }

    @Override
    public void onBackPressed() {
        // In selection mode a back press only asks the view model to reset the count, and the
        // activity stays open.
        if (this.selectionMode) {
            getViewModel().emitCountReset();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar must be set first so that getSupportActionBar() can return its action bar. getSupportActionBar() may still be
        // null.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.history_title));
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        LinearLayout linearLayout = getBinding().contentContainer;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.contentContainer");
        linearLayout.setSystemUiVisibility(1280);
        getBinding().contentContainer.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
        getBinding().statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE);
        setListener(this);
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

package com.dralavia.storysaver.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.l;
import androidx.lifecycle.w;
import androidx.lifecycle.x;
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

import g.y.b.f_2;
import g.y.b.g_2;

/**
 * Two-page history screen. Page 0 holds downloaded items and page 1 holds progress, following
 * HistoryPagerAdapter's title order.
 */
public final class HistoryActivity extends PermissionActivity implements Refreshable {
    public static final Companion Companion = new Companion(null);
    private boolean badgeShown;
    private final g.c_2 binding$delegate;
    private boolean selectionMode;
    public Navigator featureComponent;
    public w.b_2 viewModelFactory;
    private final g.c_2 viewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g.y.b.d_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            f_2.c(context, "context");
            return new Intent(context, HistoryActivity.class);
        }
    }

    public HistoryActivity() {
        final class BindingInitializer extends g_2 implements g.y.a.a<MainActivityBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final MainActivityBinding a() {
                return (MainActivityBinding) androidx.databinding.g_2.j(HistoryActivity.this, R.layout.activity_history);
            }
        }
        // The binding is not built here. The delegate holds BindingInitializer, and getBinding()
        // reads the result through getValue().
        binding$delegate = g.e_2.b(new BindingInitializer());
        final class ViewModelInitializer extends g_2 implements g.y.a.a<ProgressViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final ProgressViewModel a() {
                HistoryActivity historyActivity = HistoryActivity.this;
                // Needs viewModelFactory already injected, because getViewModelFactory throws
                // otherwise.
                return x.b(historyActivity, historyActivity.getViewModelFactory()).a(ProgressViewModel.class);
            }
        }
        viewModel$delegate = g.e_2.b(new ViewModelInitializer());
    }

    /**
     * These static accessors let the anonymous listeners below reach the private getters.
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
        l supportFragmentManager = v();
        f_2.b(supportFragmentManager, "supportFragmentManager");
        HistoryPagerAdapter historyPagerAdapter = new HistoryPagerAdapter(this, supportFragmentManager);
        ViewPager viewPager = getBinding().viewPager;
        f_2.b(viewPager, "binding.viewPager");
        viewPager.setAdapter(historyPagerAdapter);
        getBinding().tabs.c(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
                // Posts the pager's current item, not the tab's own index.
                HistoryActivity.viewModelOf(HistoryActivity.this).postBooleanEvent(HistoryActivity.bindingOf(HistoryActivity.this).viewPager.getCurrentItem());
            }

            @Override
            public void b(TabLayout.g_2 tab) {
            }

            @Override
            public void c(TabLayout.g_2 tab) {
            }
        });
        // The tab listener is added before setupWithViewPager links the tabs to the pager.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
        getBinding().viewPager.c(new ViewPager.j_2() {
            @Override
            public void a(int i2, float f2, int i3) {
            }

            @Override
            public void b(int i2) {
            }

            @Override
            public void c(int i2) {
                // Moving to page 1 resets the count while in selection mode, and also clears the
                // progress badge. Every call then goes to refreshDownloadedTab, which acts only on
                // page 0.
                if (i2 == 1 && HistoryActivity.this.isSelectionMode()) {
                    HistoryActivity.viewModelOf(HistoryActivity.this).emitCountReset();
                }
                if (i2 == 1) {
                    HistoryActivity.this.clearProgressBadge();
                }
                HistoryActivity.this.refreshDownloadedTab();
            }
        });
    }

    public final boolean isSelectionMode() {
        return selectionMode;
    }

    public final w.b_2 getViewModelFactory() {
        w.b_2 viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Never returns null. A missing factory ends in an exception.
        f_2.j("viewModelFactory");
        throw null;
    }

    public final void clearProgressBadge() {
        TabLayout.g_2 progressTab = getBinding().tabs.w(1);
        // Tab 1 may be absent. The badge is cleared and the state marked seen only when d() is
        // non-null.
        if ((progressTab != null ? progressTab.d() : null) != null) {
            TabLayout.g_2 currentProgressTab = getBinding().tabs.w(1);
            if (currentProgressTab != null) {
                currentProgressTab.l();
            }
            getViewModel().updateProgressStateSeen();
        }
    }

    public final void refreshDownloadedTab() {
        ViewPager viewPager = getBinding().viewPager;
        f_2.b(viewPager, "binding.viewPager");
        if (viewPager.getCurrentItem() == 0) {
            getViewModel().removeStored();
        }
    }

    /**
     * i2 is the resource passed to setNavigationIcon. The flag decides how back and a move to page
     * 1 behave.
     */
    public final void setSelectionMode(int i2, boolean z) {
        this.selectionMode = z;
        getBinding().toolbar.setNavigationIcon(i2);
    }

    public final void setToolbarTitle(String text) {
        f_2.c(text, "text");
        androidx.appcompat.app.a supportActionBar = E();
        if (supportActionBar != null) {
            supportActionBar.v(text);
        }
    }

    public final void showProgressBadge() {
        // Configures the badge at most once. badgeShown is set even when tab 1 or its badge is
        // missing, so later calls never retry.
        if (!this.badgeShown) {
            TabLayout.g_2 progressTab = getBinding().tabs.w(1);
            BadgeDrawable badgeDrawable = progressTab != null ? progressTab.g() : null;
            if (badgeDrawable != null) {
                badgeDrawable.q(badgeDrawable.g());
                badgeDrawable.c();
            }
        }
        this.badgeShown = true;
    }

    @Override
    public void refresh() {
        getViewModel().resetHistoryAndUnread();
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back leaves selection through emitCountReset instead of closing the
        // screen.
        if (this.selectionMode) {
            getViewModel().emitCountReset();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar must be set first so that E() can return its action bar. E() may still be
        // null.
        L(getBinding().toolbar);
        androidx.appcompat.app.a supportActionBar = E();
        if (supportActionBar != null) {
            supportActionBar.v(getString(R.string.history_title));
        }
        androidx.appcompat.app.a supportActionBar2 = E();
        if (supportActionBar2 != null) {
            supportActionBar2.r(true);
        }
        LinearLayout linearLayout = getBinding().contentContainer;
        f_2.b(linearLayout, "binding.contentContainer");
        linearLayout.setSystemUiVisibility(1280);
        getBinding().contentContainer.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
        getBinding().statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE);
        setListener(this);
        // Runs last, after the toolbar and the insets listeners are set.
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

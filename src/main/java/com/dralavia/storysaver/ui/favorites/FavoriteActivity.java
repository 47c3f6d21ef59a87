/*
 * Hosts a two-tab favorites screen whose pager adapter supplies one fragment per tab, and forwards
 * each tab selection to a lazily created FavoritesViewModel as the pager's current index.
 * updateAccountFavorite and updateTagFavorite fill two id sets that live as long as the activity.
 * When the activity finishes, any non-empty set is copied into a result intent for the caller.
 * createIntent and onCreate share the "extra_show_ads" key. The content view is installed by the
 * first getBinding call, and viewModelFactory must be assigned before the view model is first
 * requested.
 */
package com.dralavia.storysaver.ui.favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dralavia.storysaver.R;
import com.dralavia.storysaver.base.PermissionActivity;
import com.dralavia.storysaver.databinding.TabsLayoutBinding;
import com.dralavia.storysaver.favorites.FavoritesViewModel;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.util.NoOpInsetsListener;
import com.dralavia.storysaver.util.TopInsetHeightListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Favorite Activity
 */
public final class FavoriteActivity extends PermissionActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Must be set before the view model is first read, because getViewModelFactory throws
     * UninitializedPropertyAccessException while it is null;
     * FavoriteActivityInjector.injectViewModelFactory assigns it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public Navigator component;
    /**
     * Holds the ids passed to updateAccountFavorite with isFavorite true, and a later call with
     * false removes them; being a set, repeated calls for one id leave a single entry.
     */
    private HashSet<String> removedFavoriteIds = new HashSet<>();
    /**
     * Same bookkeeping as removedFavoriteIds, filled by updateTagFavorite.
     */
    private HashSet<String> removedTagFavoriteIds = new HashSet<>();
    /**
     * Copied from the launching intent in onCreate, and false when the extra is absent.
     */
    private boolean showAds;
    /**
     * Built on the first getViewModel call and scoped to this activity through ViewModelProviders,
     * so it outlives configuration changes; viewModelFactory must already be set at that moment.
     */
    private final Lazy<FavoritesViewModel> viewModelLazy = LazyKt.lazy(new Function0<FavoritesViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public final FavoritesViewModel invoke() {
            return (FavoritesViewModel) ViewModelProviders.of(FavoriteActivity.this, FavoriteActivity.this.getViewModelFactory()).get(FavoritesViewModel.class);
        }
    });
    /**
     * The first access calls DataBindingUtil.setContentView, so reading the binding also installs
     * the layout; that first read must come after super.onCreate, which the order in onCreate
     * keeps.
     */
    private final Lazy<TabsLayoutBinding> bindingLazy = LazyKt.lazy(new Function0<TabsLayoutBinding>() {
        @Override // kotlin.jvm.functions.Function0
        public final TabsLayoutBinding invoke() {
            return (TabsLayoutBinding) DataBindingUtil.setContentView(FavoriteActivity.this, R.layout.activity_favorites);
        }
    });

    /**
     * The page count and titles come from tabTitles, so getPageTitle throws for any position
     * outside 0..1.
     */
    public static final class FavoritesPagerAdapter extends FragmentPagerAdapter {
        private final Context context;
        private final Integer[] tabTitles = {Integer.valueOf(R.string.tab_accounts), Integer.valueOf(R.string.tab_hashtags)};

        public FavoritesPagerAdapter(Context context, FragmentManager fm) {
            super(fm, 1);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(fm, "fm");
            this.context = context;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return this.tabTitles.length;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public CharSequence getPageTitle(int position) {
            String string = this.context.getResources().getString(this.tabTitles[position].intValue());
            return string;
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            // Position 0 yields SearchUsersFragment and every other position
            // FavoriteUsersFragment; each call builds a new instance, and FragmentPagerAdapter
            // only asks for one when no fragment for that position is already attached.
            if (position == 0) {
                return SearchUsersFragment.Companion.newInstance();
            }
            return FavoriteUsersFragment.Companion.newInstance();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The flag is read back in onCreate under the same key, so both places must change
         * together.
         */
        public final Intent createIntent(Context context, boolean showAds) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, FavoriteActivity.class);
            intent.putExtra("extra_show_ads", showAds);
            return intent;
        }
    }

    private final TabsLayoutBinding getBinding() {
        return (TabsLayoutBinding) this.bindingLazy.getValue();
    }

    private final FavoritesViewModel getViewModel() {
        return (FavoritesViewModel) this.viewModelLazy.getValue();
    }

    public final boolean isShowAds() {
        return this.showAds;
    }

    /**
     * Throws instead of returning null when the field was never injected, so a missing injection
     * fails at the first view model access.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Adds id when isFavorite is true and removes it when false; for example ("a", true) then
     * ("a", false) leaves the set empty, and finish then reports no tag ids.
     */
    public final void updateTagFavorite(String id, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (isFavorite) {
            this.removedTagFavoriteIds.add(id);
        } else {
            this.removedTagFavoriteIds.remove(id);
        }
    }

    /**
     * Same add-or-remove rule as updateTagFavorite, applied to removedFavoriteIds.
     */
    public final void updateAccountFavorite(String id, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (isFavorite) {
            this.removedFavoriteIds.add(id);
        } else {
            this.removedFavoriteIds.remove(id);
        }
    }

    @Override // android.app.Activity
    public void finish() {
        // When both sets are empty no result is set here, so the caller gets whatever result was
        // set earlier, if any.
        if (!this.removedTagFavoriteIds.isEmpty() || !this.removedFavoriteIds.isEmpty()) {
            Intent intent = new Intent();
            ArrayList<String> removedAccountIds = new ArrayList<>();
            // Each extra is added only when its set has entries, so a reader must treat a missing
            // extra as an empty list; list order follows HashSet iteration and is not stable.
            if (!this.removedFavoriteIds.isEmpty()) {
                Iterator<String> iterator = this.removedFavoriteIds.iterator();
                while (iterator.hasNext()) {
                    removedAccountIds.add(iterator.next());
                }
                intent.putExtra("extra_removed_favorite_ids", removedAccountIds);
            }
            ArrayList<String> removedTagIds = new ArrayList<>();
            if (!this.removedTagFavoriteIds.isEmpty()) {
                Iterator<String> iterator = this.removedTagFavoriteIds.iterator();
                while (iterator.hasNext()) {
                    removedTagIds.add(iterator.next());
                }
                intent.putExtra("extra_removed_tag_favorite_ids", removedTagIds);
            }
            // -1 is Activity.RESULT_OK, and it has to be set before super.finish for the caller to
            // receive it.
            setResult(-1, intent);
        }
        super.finish();
    }

    @Override // androidx.fragment.app.FragmentActivity, com.dralavia.storysaver.base.PermissionActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showAds = getIntent().getBooleanExtra("extra_show_ads", false);
        // This is the first getBinding call, so it inflates activity_favorites and makes it the
        // content view.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.favorite_title));
        LinearLayout linearLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.contentContainer");
        linearLayout.setSystemUiVisibility(1280);
        // The root passes insets on unchanged, while the status bar scrim sets its height to the
        // top system window inset.
        getBinding().rootLayout.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
        getBinding().statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FavoritesPagerAdapter favoritesPagerAdapter = new FavoritesPagerAdapter(this, supportFragmentManager);
        ViewPager viewPager = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        viewPager.setAdapter(favoritesPagerAdapter);
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                // Reports the pager's current index rather than the tab's own position; this may
                // be the access that first creates the view model.
                FavoritesViewModel viewModel = FavoriteActivity.this.getViewModel();
                ViewPager viewPager = FavoriteActivity.this.getBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                viewModel.selectTab(viewPager.getCurrentItem());
            }

            @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fills the tabs from the adapter's page titles and links tab and pager selection; it runs
        // after the listener above is registered.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
    }
}

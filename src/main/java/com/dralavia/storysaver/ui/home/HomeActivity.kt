/*
 * Runs the home screen: a three-page pager with tabs, a navigation drawer, an account chooser
 * overlay, a sort menu, and an ad banner that waits on a consent flow. onCreate builds the views
 * in a fixed order and then observes view model streams (cookie, unread count, sort type, history
 * reset, accounts) whose emissions drive the UI. The accounts stream picks the current account and
 * sets its cookie. A successful cookie signal then reloads the profile and the lists. onStart
 * starts consent once, and a consent outcome leads to setupAdBanner, which sets adsEnabled so that
 * onPause and onResume handle the ads. The destroyed flag, set in onDestroy, makes late async
 * callbacks return early.
 */
package com.dralavia.storysaver.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.databinding.AccountNavigationBinding
import com.dralavia.storysaver.databinding.MainActivityBinding2
import com.dralavia.storysaver.model2.SortOrder
import com.dralavia.storysaver.model2.ThemeMode
import com.dralavia.storysaver.mapper2.StoryMapper as AccountMapper
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.model3.UserProfile
import com.dralavia.storysaver.resource.Resource
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.viewmodel.account.AccountViewModel as HomeViewModel
import com.dralavia.storysaver.ui.widget.NavigationBarContentFrameLayout
import com.dralavia.storysaver.ui.widget.drawer.DrawerToggle
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.TopInsetHeightListener
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.NavigationItemBackgroundKt.createNavigationItemBackground
import com.dralavia.storysaver.util.insets.ViewInsetsKt.doOnApplyWindowInsets
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.ui.common.Navigator
import com.kobakei.ratethisapp.RateThisApp
import io.reactivex.disposables.CompositeDisposable

/**
 * Drawer item clicks come back to onNavigationItemSelected, because setupDrawer registers this
 * activity as the NavigationView listener.
 */
class HomeActivity : PermissionActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var binding: MainActivityBinding2

    /**
     * Must be assigned before the first access to viewModel, which happens in onCreate; reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used in handleAccountsState to turn each UserProfile into an adapter entry, so it must be
     * set before the first successful accounts emission.
     */
    lateinit var accountMapper: AccountMapper

    /**
     * Created on first access and disposed in onDestroy; after dispose, any disposable added to it
     * is disposed at once.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Set to true at the start of onDestroy, so consent and banner callbacks that arrive later
     * return without touching views.
     */
    var destroyed: Boolean = false
        private set
    /**
     * Makes onStart request consent once per activity instance; a failed consent update sets it
     * back to false so the next onStart tries again.
     */
    private var consentHandled: Boolean = false

    lateinit var navigator: Navigator
    private var drawerToggle: DrawerToggle? = null
    /**
     * Scoped to this activity through ViewModelProviders, so the same instance is returned after a
     * configuration change.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    /**
     * Read in onStart to decide whether to request consent at all; cleared when the remove-ads
     * result comes back from settings.
     */
    private var showAds: Boolean = true
    /**
     * Becomes true only in setupAdBanner, so pausing and reattaching ads in onPause and onResume
     * do nothing until consent has been handled.
     */
    var adsEnabled: Boolean = false
        private set
    private var navHeaderBinding: AccountNavigationBinding? = null
    /**
     * Null until onCreateOptionsMenu runs; every use goes through ?., so sort icon and sort
     * visibility updates made before then are dropped.
     */
    private var optionsMenu: Menu? = null
    /**
     * userId of the account whose cookie was last set; handleAccountsState compares against it to
     * avoid setting the same cookie again.
     */
    private var lastAccountId: String = ""

    var consentInformation: ConsentInformation? = null
        private set

    /**
     * Loaded lazily on first use by the account chooser; setupAccountChooser sets fillAfter on the
     * two rotations so the arrow icon keeps its end angle.
     */
    private val fadeInAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_fade_in_top_to_bottom) }
    private val rotateInAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_rotate_in) }
    private val fadeOutAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_fade_out_bottom_to_top) }
    private val rotateOutAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.anim_rotate_out) }

    /**
     * Posted to the main looper so it runs after the current message, when the menu may already
     * exist; the chosen order gets the check icon and each other sort item gets the transparent
     * one.
     */
    private fun applySortIcons(type: SortOrder) {
        Handler().post {
            val transparentIcon = ContextCompat.getDrawable(this, R.drawable.ic_done_transparent_24dp)
            val selectedIcon = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp)

            val selectedId = when (type) {
                SortOrder.MOST_RECENT -> R.id.action_most_recent
                SortOrder.OLDEST_FIRST -> R.id.action_oldest_first
                SortOrder.Z_A -> R.id.action_sort_z_a
                SortOrder.A_Z -> R.id.action_sort_a_z
                SortOrder.DEFAULT -> R.id.action_sort_default
                else -> return@post
            }

            val sortOptions = listOf(
                R.id.action_most_recent,
                R.id.action_oldest_first,
                R.id.action_sort_a_z,
                R.id.action_sort_z_a,
                R.id.action_sort_default
            )

            sortOptions.forEach { optionId ->
                optionsMenu?.findItem(optionId)?.let { menuItem ->
                    val icon = if (optionId == selectedId) selectedIcon else transparentIcon
                    menuItem.setIcon(icon)
                }
            }
        }
    }

    /**
     * The menu item must have an action view, or the !! throws; an empty text hides the badge view
     * and any other text is shown in its textView.
     */
    private fun setNavBadge(@IdRes menuItemId: Int, text: String) {
        val menuItem = binding.navView.menu.findItem(menuItemId)
        val actionView = menuItem.actionView
        if (text.isNotEmpty()) {
            actionView!!.visibility = View.VISIBLE
            actionView.findViewById<TextView?>(R.id.textView)?.text = text
        } else {
            actionView!!.visibility = View.GONE
        }
    }

    /**
     * Maps a pager index to the drawer item to check: 0 is home, 1 is following, and any other
     * index is the hashtag page.
     */
    private fun applySortOrderIndex(pageIndex: Int) {
        val navId = when (pageIndex) {
            0 -> R.id.nav_home
            1 -> R.id.nav_following
            else -> R.id.nav_following_hashtag
        }
        binding.navView.setCheckedItem(navId)
    }
    private fun setupDrawer() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        val toolbar = binding.toolbar
        // Subclassed so that opening the drawer re-checks the item for the current page and resets
        // the history unread count.
        drawerToggle = object : DrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                applySortOrderIndex(binding.viewPager.currentItem)
                viewModel.resetHistoryUnread()
            }
        }
        drawerToggle!!.badgeColor = ContextCompat.getColor(this, R.color.bg_badge)
        val value = TypedValue()
        // Resolves the theme's colorSurface attribute to a resource id, so the badge text follows
        // the active theme.
        theme.resolveAttribute(R.attr.colorSurface, value, true)
        drawerToggle!!.badgeTextColor = ContextCompat.getColor(this, value.resourceId)
        val drawerLayout1 = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        drawerLayout1.addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        binding.navView.setNavigationItemSelectedListener(this)

        val navView = findViewById<NavigationView>(R.id.navView)!!
        val headerView = navView.getHeaderView(0)
        // Binds the first header view; the theme button and the account views in it are reached
        // through this binding.
        navHeaderBinding = DataBindingUtil.bind<AccountNavigationBinding>(headerView)

        navHeaderBinding?.btnChangeTheme?.setOnClickListener {
            navHeaderBinding?.firstTapChangeTheme?.visibility = View.GONE
            viewModel.disableFirstTappedChangeTheme()

            // Toggles between the two modes: LIGHT becomes DARK, and any other mode becomes LIGHT.
            val currentThemeMode = (application as AndroidApplication).getThemeMode()
            val targetThemeMode = if (currentThemeMode == ThemeMode.LIGHT) ThemeMode.DARK else ThemeMode.LIGHT
            viewModel.setTheme(targetThemeMode)
            // The drawer is closed without animation before the theme is applied, so no drawer
            // animation is running while the theme changes.
            binding.drawerLayout.closeDrawer(GravityCompat.START, false)
            (application as? AndroidApplication)?.applyTheme()
        }

        binding.navView.itemBackground = createNavigationItemBackground(this)

        val container = binding.navView.getHeaderView(0)
        // Pads the header's top by the status bar inset so its content starts below the system
        // bar.
        doOnApplyWindowInsets(container, InsetPaddingApplier.instance)
    }

    private fun applySortOrder(sortOrder: SortOrder) {
        viewModel.setSortListType(sortOrder)
    }

    /**
     * The hardcoded 1 passed to LinearLayoutManager is its vertical orientation constant, which is
     * why the WrongConstant lint check is suppressed.
     */
    @SuppressLint("WrongConstant")
    private fun setupAccountChooser() {
        // The three callbacks handle choosing an account, adding one through login, and removing
        // the current one; each closes the chooser.
        val adapter =
            AccountAdapter({ account, position ->
                hideAccountChooser()

                // The first entry is the account already in use
                if (position != 0) {
                    binding.includedLayout.setAccount(account)

                    viewModel.updateProfile()
                    // Stores the chosen account id; the new current account then comes back
                    // through accountsLiveData into handleAccountsState.
                    viewModel.updateLastPosition(account.id)
                }
            }, {
                navigator.openLogin()
                hideAccountChooser()
            }, {
                viewModel.removeCurrentAccount()
                hideAccountChooser()
            })
        binding.recyclerAccounts.layoutManager = LinearLayoutManager(this, 1, false)
        binding.recyclerAccounts.adapter = adapter
        binding.includedLayout.container.setOnClickListener {
            // The overlay is INVISIBLE when hidden, so a tap toggles between the two states.
            if (binding.chooseAccountLayout.visibility == View.INVISIBLE) showAccountChooser()
            else hideAccountChooser()
        }
        binding.chooseAccountLayout.setOnClickListener { hideAccountChooser() }

        rotateInAnimation.fillAfter = true
        rotateOutAnimation.fillAfter = true
    }
    /**
     * Asks the consent SDK for an update. On success, an available form is loaded; otherwise ads
     * are set up with personalized ads allowed.
     */
    private fun requestConsent() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val debugSettings = ConsentDebugSettings.Builder(this).build()
        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation!!.requestConsentInfoUpdate(
            this, consentRequestParameters,
            {
                // The update can finish after the activity is gone, so nothing is done once
                // destroyed is set.
                if (destroyed) return@requestConsentInfoUpdate

                if (consentInformation?.isConsentFormAvailable ?: false) {
                    loadConsentForm()
                } else {
                    (application as AndroidApplication).isNonPersonalizedAds = false
                    setupAdBanner(false)
                }
            },
            {
                // Lets the next onStart retry, since onStart requests consent only while
                // consentHandled is false.
                setConsentHandled(false)
            })
    }

    private fun setupViewPager() {
        val adapter = HomePagerAdapter(this, supportFragmentManager)

        // A limit of 2 around any page keeps all three pages (indices 0 to 2) alive at once.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The sort action applies only to the first page, so it is hidden on the other
                // two.
                optionsMenu?.findItem(R.id.action_sort)?.isVisible = position == 0
                applySortOrderIndex(position)
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.setThemeSignal(binding.viewPager.currentItem)
            }
        })
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Posted so the drawer check runs after the pager and tabs finish their current setup
        // pass.
        Handler().post(Runnable {
            applySortOrderIndex(binding.viewPager.currentItem)
        })
    }

    private fun hideAccountChooser() {
        binding.includedLayout.icon.startAnimation(rotateOutAnimation)
        // The toolbar gets its 4dp elevation back when the overlay closes; showAccountChooser sets
        // it to 0 while the overlay is open.
        ViewCompat.setElevation(binding.toolbarContainer, dpToPx(4.0f, this))
        binding.chooseAccountLayout.startAnimation(fadeOutAnimation)
        // Visibility is set right after the fade-out starts; the click toggle in
        // setupAccountChooser and onBackPressed both read this value.
        binding.chooseAccountLayout.visibility = View.INVISIBLE
    }

    private fun showAccountChooser() {
        binding.includedLayout.icon.startAnimation(rotateInAnimation)
        ViewCompat.setElevation(binding.toolbarContainer, 0.0f)
        binding.chooseAccountLayout.visibility = View.VISIBLE
        binding.chooseAccountLayout.startAnimation(fadeInAnimation)
    }

    /**
     * The first three items switch pager pages; the others open screens, with favorites as request
     * code 1 and settings as request code 2. The drawer is closed and true is returned in every
     * case.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> binding.viewPager.currentItem = 0
            R.id.nav_following -> binding.viewPager.currentItem = 1
            R.id.nav_following_hashtag -> binding.viewPager.currentItem = 2
            R.id.nav_favorites -> navigator.openFavorites(1, adsEnabled)
            R.id.nav_history -> navigator.openHistory()
            R.id.nav_settings -> navigator.openSettings(2)
            R.id.nav_share -> {
                ShareUtil.shareApp(this)
            }
        }
        binding.drawerLayout.closeDrawers()
        return true
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160, e.g. 4dp at 480 dpi gives 4 × 3 = 12px.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi / 160f)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request codes: 1 = favorites, 2 = settings
            when (requestCode) {
                2 -> {
                    // Only the first matching extra is handled, in this order: theme change,
                    // logout, remove ads.
                    if (data != null && data.hasExtra("extra_is_change_theme_result")) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START, false)
                        // The theme is applied 400 ms after the drawer closes; logout uses the
                        // same delay before removing the account.
                        Handler().postDelayed(Runnable {
                            (application as? AndroidApplication)?.applyTheme()
                        }, 400)
                    } else if (data != null && data.hasExtra("extra_is_log_out_result")) {
                        Handler().postDelayed(Runnable {
                            viewModel.removeCurrentAccount()
                        }, 400)
                    } else if (data != null && data.hasExtra("extra_remove_ads")) {
                        adsEnabled = false
                        // Clearing showAds also stops onStart from requesting consent again for
                        // this activity.
                        showAds = false
                        binding.adViewContainer.visibility = View.GONE
                    }
                }

                1 -> {
                    if (data != null) {
                        val ids = data.getStringArrayListExtra("extra_removed_favorite_ids")
                        val tagIds =
                            data.getStringArrayListExtra("extra_removed_tag_favorite_ids")
                        // Null or empty lists are skipped, so the view model is only told about
                        // actual removals.
                        if (tagIds != null && tagIds.isNotEmpty()) {
                            viewModel.setFavoriteRemoveIds(tagIds)
                        }
                        if (ids != null && ids.isNotEmpty()) {
                            viewModel.setSelectedIds(ids)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the drawer first, then the account chooser, and only when neither is open
        // does it leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else if (binding.chooseAccountLayout.visibility == View.VISIBLE) {
            hideAccountChooser()
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setSupportActionBar(binding.toolbar)
        // setupDrawer runs before the observers below, because they use drawerToggle and
        // navHeaderBinding, which it creates.
        setupDrawer()

        (findViewById<NavigationBarContentFrameLayout>(R.id.drawer_container)!!)
            .setOnApplyWindowInsetsListener(SystemInsetsListener.instance)

        // Content is laid out behind the system bars; the drawer container, content container and
        // app bar each get their own insets listener to share out the insets.
        binding.contentContainer.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.contentContainer.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)

        binding.appBar.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)

        setupAccountChooser()
        setupViewPager()

        // A successful cookie signal, which follows the setCookie call in handleAccountsState,
        // refreshes the profile and reloads media, history unread and following.
        viewModel.cookieSignal.observe(this, EventObserver<Resource<Unit>> { event ->
            when (event.status) {
                Status.SUCCESS -> {
                    viewModel.updateProfile()
                    viewModel.resetSignals()
                    viewModel.loadDownloadedMedia()
                    viewModel.loadHistoryUnread()
                    viewModel.loadFollowing(false, true)
                }

                else -> {}
            }
        })
        checkStoragePermission()
        // first is the unread count and second a flag that controls the badge when the count is
        // zero and also hides the first-tap theme hint.
        viewModel.unreadCount.observe(this, EventObserver<Pair<Long, Boolean>> { unreadCount ->
            val unreadCountAsString = when {
                // Examples: 0 gives "", 150 gives "99+", 7 gives "7".
                unreadCount.first == 0L -> ""
                unreadCount.first > 99 -> "99+"
                else -> unreadCount.first.toString()
            }

            // With a count the badge shows it. With no count, a true flag hides the badge, and a
            // false flag shows it with empty text.
            if (unreadCountAsString.isNotEmpty()) {
                drawerToggle?.badgeText = unreadCountAsString
                drawerToggle?.isBadgeVisible = true
            } else if (unreadCount.second) {
                drawerToggle?.isBadgeVisible = false
            } else {
                drawerToggle?.badgeText = ""
                drawerToggle?.isBadgeVisible = true
            }

            navHeaderBinding?.firstTapChangeTheme?.visibility =
                if (unreadCount.second) View.GONE else View.VISIBLE
            setNavBadge(R.id.nav_history, unreadCountAsString)
        })
        viewModel.loadHistoryUnread()

        val app = application as AndroidApplication
        app.isAdsHidden = false
        app.bannerHeight = 50
        // Users who bought the remove-ads upgrade never reach the consent request in onStart.
        showAds = !app.isUpgradeRemoveAds

        viewModel.sortListType.observe(this, EventObserver<SortOrder> { sortOrder ->
            applySortIcons(sortOrder)
        })
        viewModel.resetHistoryResult.observe(this, EventObserver<Resource<Boolean>> {
            this.onRateAppState(it)
        })

        viewModel.loadSortListType()

        // loadAccounts is called after this observer is registered; an empty list sends the user
        // to login.
        viewModel.accountsLiveData.observe(this, EventObserver<Resource<List<UserProfile>>> {
            handleAccountsState(it)
        })
        viewModel.loadAccounts()
    }

    /**
     * The rate dialog is only considered when the reset result succeeds with data true; any
     * exception from the rating library is swallowed.
     */
    private fun onRateAppState(it: Resource<Boolean>) {
        when (it.status) {
            Status.SUCCESS -> {
                if (true == it.data) {
                    try {
                        RateThisApp.onCreate(this)
                        if (RateThisApp.shouldShowRateDialog()) {
                            RateThisApp.showRateDialog(this)
                        }
                    } catch (e: Throwable) {
                        // ignore
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * MenuBuilder is an internal appcompat class, hence the RestrictedApi suppression; turning on
     * optional icons makes the sort check icons appear.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_home, menu)
        try {
            if (menu is androidx.appcompat.view.menu.MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
        } catch (e: Throwable) {
            // ignore
        }
        // Matches the pager listener's rule for when the menu is created while a page other than
        // the first is showing.
        menu.findItem(R.id.action_sort)?.isVisible = binding.viewPager.currentItem == 0
        return true
    }

    override fun onDestroy() {
        (application as AndroidApplication).releaseInterstitialAd()
        (application as AndroidApplication).releaseBannerAd()
        // Set before the clears below, so callbacks that arrive while teardown is running already
        // see the activity as destroyed.
        destroyed = true
        viewModel.sessionDisposables.clear()
        viewModel.disposables.clear()
        // Calling disposables here creates the lazy container if it was never used, then disposes
        // it.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Each sort item re-sorts the tray, then saves its choice.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                navigator.openSearch(adsEnabled)
            }

            R.id.action_most_recent -> {
                viewModel.setType(SortOrder.MOST_RECENT)
                applySortOrder(SortOrder.MOST_RECENT)
            }

            R.id.action_oldest_first -> {
                viewModel.setType(SortOrder.OLDEST_FIRST)
                applySortOrder(SortOrder.OLDEST_FIRST)
            }

            R.id.action_sort_z_a -> {
                viewModel.setType(SortOrder.Z_A)
                applySortOrder(SortOrder.Z_A)
            }

            R.id.action_sort_a_z -> {
                viewModel.setType(SortOrder.A_Z)
                applySortOrder(SortOrder.A_Z)
            }

            R.id.action_sort_default -> {
                viewModel.setType(SortOrder.DEFAULT)
                applySortOrder(SortOrder.DEFAULT)
            }

            R.id.action_sort -> {
                // Reloads the stored sort type when the sort submenu is opened.
                viewModel.loadSortListType()
            }
        }
        return true
    }

    override fun onPause() {
        // Interstitial ads are only paused once setupAdBanner has enabled ads.
        if (adsEnabled) {
            (application as AndroidApplication).pauseInterstitialAd()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (adsEnabled) {
            try {
                (application as AndroidApplication).resumeInterstitialAd()
                val adView: View? = (application as AndroidApplication).activeAdView
                // The shared ad view is reattached only if it exists, is not already in the
                // container, and the container is empty.
                if (adView == null || binding.adViewContainer.indexOfChild(adView) != -1)
                    return
                if (binding.adViewContainer.childCount == 0) {
                    // A View can have only one parent, so it is detached from its previous
                    // container before being added here.
                    if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)
                    binding.adViewContainer.addView(adView)
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Consent is requested at most once per activity instance while ads are wanted, unless a
        // failed update resets consentHandled.
        if (showAds && !consentHandled) {
            consentHandled = true
            requestConsent()
        }
    }

    fun setConsentHandled(handled: Boolean) {
        this.consentHandled = handled
    }

    /**
     * SUCCESS with no accounts sends the user to login and finishes this screen. Otherwise the
     * first account, at position 0, becomes the current one. ERROR shows the message, or a generic
     * one.
     */
    private fun handleAccountsState(it: Resource<List<UserProfile>>) {
        when (it.status) {
            Status.SUCCESS -> {
                val list = it.data
                if (list.isNullOrEmpty()) {
                    navigator.openLogin()
                    finish()
                } else {
                    (binding.recyclerAccounts.adapter as? AccountAdapter)?.let let@{ adapter ->
                        val accounts = list.map { profile ->
                            accountMapper.mapStory(profile)
                        }
                        adapter.replaceAccounts(accounts)
                        val account = adapter.accounts[0]
                        // Avatars are cleared before the new account is bound, so the previous
                        // image does not stay visible while the new one loads.
                        binding.includedLayout.avatar.setImageDrawable(null)
                        binding.includedLayout.setAccount(account)
                        navHeaderBinding?.accountNavigation?.avatar?.setImageDrawable(null)
                        navHeaderBinding?.accountNavigation?.setAccount(account)

                        // Same account with a username: nothing more to do. Otherwise the cookie is
                        // set (the profile is refreshed once it is stored) and the drawer closed.
                        if (lastAccountId == account.userId && account.username != "") return@let
                        lastAccountId = account.userId
                        viewModel.setCookie(account.extraInfo)
                        binding.drawerLayout.closeDrawers()
                    }
                }
            }

            Status.ERROR -> {
                Toast.makeText(
                    this,
                    it.message ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {

            }
        }
    }

    companion object {
        /**
         * If an instance is already in the task, CLEAR_TOP removes the activities above it and
         * SINGLE_TOP delivers the intent to that instance instead of creating a new one.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            return intent
        }
    }

    /**
     * Initializes ads and marks them enabled before the banner loads; the load callback adds the
     * banner only if the activity is alive and the container is empty.
     */
    fun setupAdBanner(consentShown: Boolean) {
        val app = application as AndroidApplication
        app.initAds()
        adsEnabled = true
        try {
            app.loadBannerAd { ad ->
                if (destroyed) return@loadBannerAd
                if (ad != null && binding.adViewContainer.indexOfChild(ad) == -1 && binding.adViewContainer.childCount == 0) {
                    // Detaches the ad from any earlier parent, since a View can only have one
                    // parent.
                    if (ad.parent != null) (ad.parent as ViewGroup).removeView(ad)
                    binding.adViewContainer.addView(ad)
                }
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Loads the consent form. If consent is REQUIRED, the form is shown and ads are set up once it
     * is dismissed; otherwise ads are set up at once. A load failure goes to
     * NoOpConsentFormListener, so ads are not set up on that path.
     */
    fun loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this,
            { consentForm ->
                if (destroyed) {
                    return@loadConsentForm
                }
                if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // Ads are set up once the form is dismissed, whatever its outcome
                    consentForm!!.show(this) {
                        if (destroyed) {
                            return@show
                        }
                        (application as AndroidApplication).isNonPersonalizedAds = true
                        setupAdBanner(true)
                    }
                } else {
                    (application as AndroidApplication).isNonPersonalizedAds = true
                    setupAdBanner(true)
                }
            },
            NoOpConsentFormListener())
    }
}

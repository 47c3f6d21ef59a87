/*
 * Hosts a three-tab pager (stories, posts, IGTV) for one user passed in the launching intent, plus
 * a download button, a profile-picture dialog and interstitial ads. onCreate reads the intent
 * extras, wires the pager, tabs and buttons, and subscribes to two ProfileViewModel streams whose
 * events showProfilePic and showMediaResult render. User actions go into the view model through
 * emitUnit, emitTrue, setTabFlag and loadProfilePic, and come back as status events. Interstitials
 * are requested in onStart, with Facebook or AdMob chosen by the app's non-personalized flag. They
 * are shown at most once per activity instance through showAdIfLoaded after a save or an activity
 * result.
 */
package com.dralavia.storysaver.ui.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mopub.common.MoPub
import com.mopub.mobileads.dfp.adapters.MoPubAdapter
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.binding.BindingAdapters
import com.dralavia.storysaver.databinding.ActivityTabbedBinding
import com.dralavia.storysaver.mapper2.StoredMapper
import com.dralavia.storysaver.model.UserViewModel
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.model3.DownloadTask
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.profile.viewmodel.ProfileViewModel
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.media.posts.MediaListFragment
import com.dralavia.storysaver.ui.media.injection.StoryMediaFragment
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.TopInsetHeightListener
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.ui.common.Navigator
import javax.inject.Inject
import kotlin.random.Random

/**
 * Shows a user's stories, posts and IGTV in tabs.
 */
class MediaActivity : PermissionActivity() {
    /**
     * User whose media is shown, set from the KEY_USER extra in onCreate; because it is lateinit,
     * any read before that throws.
     */
    private lateinit var userModel: UserViewModel
    /**
     * Copied from the KEY_SHOW_ADS extra; it gates interstitial loading and ad pause/resume
     * handling, and it is passed to every tab fragment.
     */
    private var showAds = false
    /**
     * Set in onDestroy so that ad callbacks arriving afterwards skip their fallback and hiding
     * logic.
     */
    var activityDestroyed = false
        private set
    /**
     * Mirrors the download button's visibility; onBackPressed reads it to choose between notifying
     * the view model and finishing.
     */
    private var downloadVisible: Boolean = false

    /**
     * Facebook interstitial, created only on the personalized path of loadInterstitialAd and
     * destroyed in onDestroy.
     */
    var facebookInterstitial: InterstitialAd? = null
        private set
    /**
     * AdMob interstitial, created by initAdMobInterstitial either directly or as a fallback after
     * a Facebook error.
     */
    private var adMobInterstitial: com.google.android.gms.ads.InterstitialAd? = null

    /**
     * Once true, showInterstitialIfLoaded returns immediately, so at most one interstitial is
     * shown per activity instance.
     */
    private var adShown = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after viewModelFactory has been injected; otherwise
     * the lateinit read throws.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(ProfileViewModel::class.java)
    }

    @Inject
    internal lateinit var storedMapper: StoredMapper

    @Inject
    internal lateinit var navigator: Navigator

    /**
     * The first access calls setContentView, so the layout is inflated the first time onCreate
     * touches binding.
     */
    val binding: ActivityTabbedBinding by lazy {
        DataBindingUtil.setContentView<ActivityTabbedBinding>(this, R.layout.activity_media)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user extra is required: launching without it makes the !! throw, and createIntent
        // always adds it.
        userModel = intent.getParcelableExtra<UserViewModel>(KEY_USER)!!

        // Lets the content lay out behind the system bars; the two listeners below then receive
        // window insets for the bottom container and the status-bar scrim.
        binding.bottomContainer.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding.bottomContainer.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarBinding.setViewModel(userModel)

        showAds = intent.getBooleanExtra(KEY_SHOW_ADS, false)

        // The app-level isDownloadVideoCoverPhoto flag goes into the adapter's isPremium parameter
        // and from there into each fragment.
        val adapter = TabsAdapter(
                this,
                supportFragmentManager,
                userModel.userId,
                userModel.username,
                (application as AndroidApplication).isDownloadVideoCoverPhoto,
                showAds
        )

        // With three pages, a limit of 2 keeps every tab's fragment attached whichever page is
        // current.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        // Index 1 is the posts list in TabsAdapter.getItem.
        if (intent.getBooleanExtra(KEY_SHOW_POST_TAB_FIRST, false)) {
            binding.viewPager.currentItem = 1
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Every page change notifies the view model through emitTrue, the same call that back
            // press and the close menu item make.
            override fun onPageSelected(i: Int) {
                viewModel.emitTrue()
            }
        })

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting a tab passes its pager index (0 stories, 1 posts, 2 IGTV) to the view
            // model.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                viewModel.setTabFlag(binding.viewPager.currentItem)
            }
        })

        // Once the tabs are linked to the pager, their titles come from TabsAdapter.getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)

        binding.downloadButton.setOnClickListener {
            // The download request reaches the view model only when checkStoragePermission returns
            // true.
            if (checkStoragePermission()) {
                viewModel.emitUnit()
            }
        }

        // Both observers are bound to this activity's lifecycle, so LiveData delivers events only
        // while it is at least started.
        viewModel.usernameStateLive.observe(this, EventObserver {
            showProfilePic(it.status, it.data, it.message)
        })

        viewModel.highlightDetailStateLive.observe(this, EventObserver {
            showMediaResult(it.status, it.data, it.message)
        })
    }

    /**
     * Shows the profile picture in a dialog with an option to save it.
     */
    private fun showProfilePic(status: Status, url: String?, message: String?) {
        // Driven by the username state stream, and also by the profile-picture menu item, which
        // replays a cached URL as SUCCESS without a new load.
        when (status) {
            Status.SUCCESS -> {
                if (url != null) {
                    // When the loaded value is the literal "empty", the URL carried by userModel
                    // is used instead; the result is cached so the menu item can reuse it.
                    profilePicUrl = if (url == "empty") userModel.profilePicUrl else url
                    val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_profile_pic, null)

                    val btnSave: Button = contentView.findViewById<Button>(R.id.btnSave)!!
                    val btnCancel: Button = contentView.findViewById<Button>(R.id.btnCancel)!!
                    // A new dialog is built on each call; Cancel dismisses it, and Save dismisses
                    // it after starting the download.
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    builder.setView(contentView)
                    val dialog = builder.create()
                    btnSave.setOnClickListener {
                        // Downloads the cached profilePicUrl rather than the url argument, so the
                        // "empty" substitution above applies here too.
                        navigator.startDownload(
                                userModel.userId,
                                userModel.username,
                                profilePicUrl,
                                1,
                                ShareAction.DOWNLOAD,
                                false
                        )
                        // Gives a loaded interstitial a chance to appear once the save has been
                        // requested.
                        showAdIfLoaded()
                        dialog.dismiss()
                    }
                    btnCancel.setOnClickListener(DismissClickListener(dialog))
                    val imageView: ImageView =
                            contentView.findViewById<ImageView>(R.id.image)!!
                    BindingAdapters.loadImage(imageView, profilePicUrl)
                    dialog.show()
                }
                // The loading dialog is dismissed on every SUCCESS, including a null url, which
                // shows nothing.
                progressDialog.dismiss()
            }
            Status.LOADING -> {
                // The progress dialog cannot be cancelled by the user, so only a later SUCCESS or
                // ERROR event closes it.
                progressDialog.show()
            }
            Status.ERROR -> {
                progressDialog.dismiss()
                // Falls back to the generic error string when toErrorMessage returns null.
                val errorText = toErrorMessage(this, message)
                Toast.makeText(
                        this,
                        errorText
                                ?: getString(R.string.all_an_error_occurred),
                        Toast.LENGTH_SHORT
                )
                        .show()
            }
        }
    }

    /**
     * show result of downloading or sharing a highlight/post/story
     */
    private fun showMediaResult(status: Status, task: DownloadTask?, message: String?) {
        // Renders download, repost and share results coming from the highlight detail stream.
        when (status) {
            Status.SUCCESS -> {
                if (task != null) {
                    // Maps the finished task to its stored file, which is handed to the media
                    // scanner before any action-specific UI.
                    val stored = storedMapper.mapStored(task)
                    ShareUtil.scanFile(applicationContext, stored.path)
                    when (task.action) {
                        ShareAction.DOWNLOAD -> {
                            val s = Snackbar.make(
                                    findViewById<View>(android.R.id.content)!!,
                                    getString(R.string.all_downloaded),
                                    Snackbar.LENGTH_LONG
                            )
                            // The Open action goes to the history detail for the saved file's path
                            // and media type.
                            s.setAction(getString(R.string.all_open)) {
                                navigator.openHistoryDetail(stored.path, stored.mediaType)
                            }
                            s.show()
                            // This toast comes on top of the snackbar, so an already-saved item
                            // shows both messages.
                            if (stored.isDownloaded) {
                                Toast.makeText(
                                        this,
                                        getString(R.string.all_already_downloaded),
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        ShareAction.REPOST -> {
                            ShareUtil.shareToInstagram(this, stored.path, stored.mediaType)
                        }
                        ShareAction.SHARE -> {
                            ShareUtil.shareFile(this, stored.path, stored.mediaType)
                        }
                        else -> {
                        }
                    }
                }
            }
            Status.LOADING -> {
                // LOADING only shows a short toast; media tasks use no progress dialog.
                val text = getString(R.string.all_getting_the_media)
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
            }
            Status.ERROR -> {
                val errorText = toErrorMessage(this, message)
                if (errorText != null) {
                    Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
                } else {
                    val text = getString(R.string.all_an_error_occurred)
                    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called from every onStart, but does nothing once either interstitial exists, so returning to
     * the screen does not request another ad.
     */
    private fun loadInterstitialAd() {
        if (facebookInterstitial == null && adMobInterstitial == null) {
            val app = application as AndroidApplication
            // Random.nextInt(100) returns 0..99, so bannerHeight works as a percentage: with 30,
            // values 0..29 pass, a 30-in-100 chance; 0 never loads and 100 or more always loads.
            if (showAds && !app.isAdsHidden && Random.nextInt(100) < app.bannerHeight) {
                // Non-personalized mode goes straight to AdMob; otherwise Facebook is tried first.
                if (app.isNonPersonalizedAds) {
                    initAdMobInterstitial()
                } else {
                    facebookInterstitial = InterstitialAd(this, getString(R.string.FB_FULL_SCREEN_ID))

                    // Set a listener to get notified on changes or when the user interact with the ad.
                    val listener: InterstitialAdListener = object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad) {}
                        override fun onInterstitialDismissed(ad: Ad) {}
                        override fun onError(ad: Ad, adError: AdError?) {
                            // Interstitial ad failed to load; fall back to AdMob unless it was a network error
                            if (!activityDestroyed && adError != null) {
                                if (adError.errorCode != AdError.NETWORK_ERROR_CODE) {
                                    // AdMob is requested only if this Facebook ad has not loaded,
                                    // and a network error never triggers the fallback.
                                    if (!facebookInterstitial!!.isAdLoaded) {
                                        initAdMobInterstitial()
                                    }
                                }
                            }
                        }

                        override fun onAdLoaded(ad: Ad) {
                        }

                        override fun onAdClicked(ad: Ad) {
                            // Ad clicked callback
                        }

                        override fun onLoggingImpression(ad: Ad) {
                            // Ad impression logged callback
                        }
                    }

                    // Loading starts here, and its outcome arrives asynchronously in the listener
                    // built above.
                    facebookInterstitial!!.loadAd(
                            facebookInterstitial!!.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build()
                    )
                }
            }
        }
    }

    /**
     * Facebook is checked first and must be loaded and not invalidated; AdMob is tried only if
     * Facebook did not show.
     */
    private fun showInterstitialIfLoaded() {
        if (adShown) {
            return
        }
        if (facebookInterstitial != null) {
            if (facebookInterstitial!!.isAdLoaded) {
                if (!facebookInterstitial!!.isAdInvalidated) {
                    // Showing an ad also sets the app's bannerHeight to 10, which drops the chance
                    // checked in loadInterstitialAd to 10 in 100.
                    facebookInterstitial!!.show()
                    (application as AndroidApplication).bannerHeight = 10
                    adShown = true
                    return
                }
            }
        }
        if (adMobInterstitial != null) {
            if (adMobInterstitial!!.isLoaded) {
                // Same bookkeeping as the Facebook path: the threshold is set to 10 and adShown is
                // set.
                adMobInterstitial!!.show()
                (application as AndroidApplication).bannerHeight = 10
                adShown = true
                return
            }
        }
    }

    /**
     * Shows an interstitial ad if one has been loaded; [delay] is not used.
     */
    @JvmOverloads
    fun showAdIfLoaded(delay: Int = 20) {
        showInterstitialIfLoaded()
    }

    /**
     * Collapsed mode pins the toolbar and hides the app bar without animation; expanded mode
     * restores scrolling but does not re-expand the bar.
     */
    fun setToolbarCollapsed(isCollapsed: Boolean) {
        if (isCollapsed) {
            val layoutParams = binding.toolbar.layoutParams as AppBarLayout.LayoutParams

            // Clearing all scroll flags stops the toolbar from scrolling with the content.
            layoutParams.setScrollFlags(0)
            // The layout params are assigned back so that the changed flags take effect.
            binding.toolbar.layoutParams = layoutParams
            binding.appBarLayout.setExpanded(!isCollapsed, false)
            binding.toolbar.setNavigationIcon(
                    R.drawable.ic_close_menu_black_24dp
            )
        } else {
            val layoutParams = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
            // Enter-always with snap lets the toolbar return on any upward scroll and settle fully
            // shown or fully hidden.
            layoutParams.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            )
            binding.toolbar.layoutParams = layoutParams
            binding.toolbar.setNavigationIcon(
                    R.drawable.ic_arrow_back_menu_black_24dp
            )
        }
    }

    /**
     * A repeated true is ignored while the button is already visible; false always hides it and
     * clears the flag.
     */
    fun setDownloadButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            if (!downloadVisible) {
                binding.downloadButton.visibility = View.VISIBLE
                downloadVisible = true
            }
        } else {
            downloadVisible = false
            binding.downloadButton.visibility = View.GONE
        }
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10 with RESULT_OK gives an interstitial a chance; other results are
        // passed to super only.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                showAdIfLoaded()
            }
        }
    }

    override fun onBackPressed() {
        // While the download button shows, Back is consumed and reported to the view model instead
        // of closing the activity.
        if (downloadVisible) {
            viewModel.emitTrue()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Empty until a profile picture has been shown; the menu item uses that emptiness to choose
     * between loading and reusing.
     */
    private var profilePicUrl = ""

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_media, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                viewModel.emitTrue()
                true
            }
            R.id.action_profile_pic -> {
                // Nothing happens unless checkStoragePermission returns true, though the item is
                // still reported as handled.
                if (checkStoragePermission()) {
                    if (profilePicUrl == "") {
                        viewModel.loadProfilePic(userModel.userId)
                    } else {
                        showProfilePic(Status.SUCCESS, profilePicUrl, null)
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Built once on first use; back press and outside touches cannot dismiss it, so only
     * showProfilePic closes it.
     */
    private val progressDialog: AlertDialog by lazy {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setView(contentView)
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog
    }

    /**
     * MoPub extras are always attached; the AdMob npa=1 extra, which requests non-personalized
     * ads, is added only in non-personalized mode.
     */
    fun createAdRequest(): AdRequest {
        val requestParameters = MoPubAdapter.BundleBuilder().build()
        var builder = AdRequest.Builder()

        if ((application as AndroidApplication).isNonPersonalizedAds) {
            val extras = Bundle()
            extras.putString("npa", "1")
            builder = builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        builder = builder
                .addNetworkExtrasBundle(MoPubAdapter::class.java, requestParameters)

        return builder.build()
    }

    /**
     * Replaces any existing AdMob interstitial; the listener is attached after loadAd has been
     * called.
     */
    fun initAdMobInterstitial() {
        adMobInterstitial = com.google.android.gms.ads.InterstitialAd(this)
        adMobInterstitial!!.setAdUnitId(getString(R.string.FULL_SCREEN_ID))
        adMobInterstitial!!.loadAd(createAdRequest())
        adMobInterstitial!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdClosed() {

            }

            override fun onAdFailedToLoad(error: LoadAdError?) {
                super.onAdFailedToLoad(error)
                if (!activityDestroyed && error != null) {
                    // Internal error or no fill sets isAdsHidden app-wide, which makes
                    // loadInterstitialAd skip later requests.
                    if (error.code == AdRequest.ERROR_CODE_INTERNAL_ERROR || error.code == AdRequest.ERROR_CODE_NO_FILL) {
                        (application as AndroidApplication).isAdsHidden = true
                    }
                }
            }
        })
    }

    /**
     * Serves a fixed three-page set: position 0 is stories, 1 is the posts list (last flag true)
     * and 2 is the IGTV list (last flag false). With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible fragment is resumed.
     */
    class TabsAdapter(
            private val context: Context,
            fm: FragmentManager,
            private val userId: String,
            private val username: String,
            private val isPremium: Boolean,
            private val showAdsFlag: Boolean
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The count is 3, matching getItem, where any position above 1 gets the IGTV list.
         */
        override fun getCount(): Int = tabTitles.size

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> StoryMediaFragment.newInstance(userId, username, isPremium, showAdsFlag)
                1 -> MediaListFragment.newInstance(
                        userId,
                        username,
                        isPremium,
                        showAdsFlag,
                        true
                )
                else -> MediaListFragment.newInstance(
                        userId,
                        username,
                        isPremium,
                        showAdsFlag,
                        false
                )
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return context.resources.getString(tabTitles[position])
        }

        /**
         * Initialized during construction, so it is ready before the pager calls getCount or
         * getPageTitle.
         */
        private val tabTitles = arrayOf(
                R.string.tab_story,
                R.string.tab_post,
                R.string.tab_igtv
        )
    }

    override fun onDestroy() {
        facebookInterstitial?.destroy()
        // Set before super so that ad callbacks arriving late see the activity as destroyed.
        activityDestroyed = true
        super.onDestroy()
    }

    override fun onPause() {
        // Pause and resume are forwarded to the application only when the screen was opened with
        // ads enabled.
        if (showAds) {
            (application as AndroidApplication).pauseInterstitialAd()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (showAds) {
            // runCatching swallows any exception raised while reattaching the shared ad view.
            kotlin.runCatching {
                val app = application as AndroidApplication
                app.resumeInterstitialAd()
                val adView = app.activeAdView
                if (adView != null) {
                    // The shared ad view is moved in only when the container is empty and does not
                    // already hold it.
                    if (binding.contentContainer.indexOfChild(adView) == -1 && binding.contentContainer.childCount == 0) {
                        // A view can have only one parent, so it is detached from its previous
                        // container before addView.
                        if (adView.parent != null) {
                            (adView.parent as ViewGroup).removeView(
                                    adView
                            )
                        }
                        binding.contentContainer.addView(adView)
                    }
                }
            }
            MoPub.onResume(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading is attempted on every start; the null checks in loadInterstitialAd prevent a
        // second request.
        loadInterstitialAd()
    }

    companion object {
        private const val KEY_USER = "extra_user"
        private const val KEY_SHOW_ADS = "extra_show_ads"
        private const val KEY_SHOW_POST_TAB_FIRST = "extra_show_post_tab_first"

        /**
         * Builds the launch intent; onCreate requires the user extra and defaults both flags to
         * false when they are missing.
         */
        fun createIntent(
            context: Context,
            user: UserViewModel,
            showAds: Boolean,
            showPostTabFirst: Boolean
        ): Intent {
            val intent = Intent(context, MediaActivity::class.java)
            intent.putExtra(KEY_USER, user)
            intent.putExtra(KEY_SHOW_ADS, showAds)
            intent.putExtra(KEY_SHOW_POST_TAB_FIRST, showPostTabFirst)
            return intent
        }
    }
}

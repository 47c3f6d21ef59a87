/*
 * Shows one hashtag's detail screen: a two-tab pager of story and post fragments under a toolbar,
 * with download, share, repost and bookmark actions and optional full-screen ads. The hashtag and
 * an ads flag arrive as intent extras built by createIntent and read in onCreate. The pager, tabs
 * and buttons forward user actions to TagsDetailViewModel, whose getMoreTags events come back
 * through handleState to scan, open or share the stored media. Interstitial loading starts in
 * onStart, showing waits for showAdIfReady, and isDestroyed2 keeps late ad callbacks from acting
 * after onDestroy; on finish a changed bookmark state is returned as the activity result.
 */
package com.dralavia.storysaver.ui.tagsdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.mopub.mobileads.dfp.adapters.MoPubAdapter
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.binding.BindingAdapters
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.model3.DownloadTask
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.databinding.ToolbarTabsBinding
import com.dralavia.storysaver.mapper2.StoredMapper
import com.dralavia.storysaver.model.HashTagViewModel
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailFragment
import com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.TopInsetHeightListener

import javax.inject.Inject

import kotlin.random.Random

/**
 * Extends PermissionActivity, whose checkStoragePermission decides whether the download button
 * does anything.
 */
class TagsDetailActivity : PermissionActivity() {

    /**
     * Read from the "extra_show_ads" extra in onCreate; when false, no interstitial is loaded and
     * onPause and onResume skip the app-wide ad handling.
     */
    private var showAds: Boolean = false
    /**
     * Bookmark state at creation, compared in finish with the current state so a result is set
     * only when the state differs.
     */
    private var initialFavorite: Boolean = false
    /**
     * Set in onDestroy and read through isActivityDestroyed by ad callbacks, which can arrive
     * after the activity is gone.
     */
    private var isDestroyed2: Boolean = false
    /**
     * Mirrors whether btnDownload is shown; onBackPressed uses it to choose between emitting
     * loading and leaving the screen.
     */
    private var downloadVisible: Boolean = false
    /**
     * Facebook interstitial, created by loadInterstitial when ads are personalized and released in
     * onDestroy.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * AdMob interstitial, created by loadFullScreenAd either directly for non-personalized ads or
     * after a Facebook error, so both fields can be set at once.
     */
    private var fullScreenAd: com.google.android.gms.ads.InterstitialAd? = null
    /**
     * Limits showInterstitial to one shown ad per activity instance.
     */
    private var interstitialShown: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var storedMapper: StoredMapper

    private lateinit var hashTag: HashTagViewModel

    /**
     * The first access calls setContentView, so the layout is inflated when onCreate first touches
     * binding, after super.onCreate.
     */
    val binding: ToolbarTabsBinding by lazy {
        DataBindingUtil.setContentView<ToolbarTabsBinding>(this, R.layout.activity_tags)
    }
    /**
     * Built on first access; viewModelFactory must be injected before then, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    val viewModel: TagsDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TagsDetailViewModel::class.java)
    }

    companion object Launcher {
        /**
         * The extra keys here must match those onCreate reads; onCreate asserts the hash tag extra
         * is non-null, so an intent without it crashes the activity on start.
         */
        fun createIntent(context: Context, hashTagViewModel: HashTagViewModel, showAds: Boolean): Intent {
            return Intent(context, TagsDetailActivity::class.java).apply {
                putExtra("extra_hash_tag", hashTagViewModel)
                putExtra("extra_show_ads", showAds)
            }
        }
    }

    /**
     * Reacts to one download event from getMoreTags. A null status or a SUCCESS without data does
     * nothing; for SUCCESS the task is mapped to stored media and the file is scanned before the
     * action runs, so DOWNLOAD, REPOST and SHARE all work on the path the mapper returns.
     */
    private fun handleState(status: Status?, data: DownloadTask?, message: String?) {
        when (status) {
            Status.SUCCESS -> {
                data?.let {
                    val media = storedMapper.mapStored(it)
                    ShareUtil.scanFile(applicationContext, media.path)
                    when (it.action) {
                        ShareAction.DOWNLOAD -> {
                            val snackView = Snackbar.make(
                                findViewById<View>(android.R.id.content)!!,
                                getString(R.string.all_downloaded),
                                Snackbar.LENGTH_LONG
                            )
                            snackView.setAction(getString(R.string.all_open)) {
                                navigator.openHistoryDetail(media.path, media.mediaType)
                            }
                            snackView.show()
                            // Shown in addition to the snackbar, not instead of it, when the
                            // mapped media reports it was already downloaded.
                            if (media.isDownloaded) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.all_already_downloaded),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        ShareAction.REPOST -> {
                            ShareUtil.shareToInstagram(this, media.path, media.mediaType)
                        }
                        ShareAction.SHARE -> {
                            ShareUtil.shareFile(this, media.path, media.mediaType)
                        }
                        else -> {}
                    }
                }
            }
            Status.LOADING -> Toast.makeText(
                this, getString(R.string.all_getting_the_media), Toast.LENGTH_SHORT
            ).show()
            Status.ERROR -> {
                // When toErrorMessage gives null, the elvis branch shows the generic error text
                // instead.
                toErrorMessage(this, message)?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                } ?: Toast.makeText(
                    this, getString(R.string.all_an_error_occurred), Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Creates a fresh AdMob interstitial on each call, replacing any earlier instance, and
     * requests it with buildAdRequest so the consent extras apply. The listener is attached after
     * loadAd is called.
     */
    fun loadFullScreenAd() {
        fullScreenAd = com.google.android.gms.ads.InterstitialAd(this)
        fullScreenAd!!.setAdUnitId(getString(R.string.FULL_SCREEN_ID))
        fullScreenAd!!.loadAd(buildAdRequest())
        fullScreenAd!!.setAdListener(object : AdListener() {
            override fun onAdClosed() {}

            override fun onAdFailedToLoad(p0: LoadAdError?) {
                super.onAdFailedToLoad(p0)
                // Only the values 0 and 3 from p0.getCode() hide ads for the whole application, and only
                // while this activity is alive.
                if (!isActivityDestroyed() && p0 != null && (p0.getCode() == 0 || p0.getCode() == 3)) {
                    (application as AndroidApplication).setAdsHidden(true)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        })
    }

    /**
     * Called from every onStart, so the early return keeps a later start from loading another ad
     * while one exists. The draw is random: nextInt(100) gives 0 to 99, so with getBannerHeight
     * returning 30, 30 of 100 values pass and about three in ten attempts load an ad; after
     * showInterstitial sets it to 10, only values 0 to 9 pass.
     */
    private fun loadInterstitial() {
        if (interstitialAd != null || fullScreenAd != null) return
        val app = application as AndroidApplication
        if (showAds && !app.isAdsHidden() && Random.nextInt(
                100
            ) < app.getBannerHeight()
        ) {
            // Non-personalized mode goes straight to AdMob; otherwise the Facebook interstitial is
            // tried first.
            if (app.isNonPersonalizedAds()) {
                loadFullScreenAd()
            } else {
                interstitialAd = InterstitialAd(this, getString(R.string.FB_FULL_SCREEN_ID))
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(object :
                    InterstitialAdListener {
                    override fun onAdClicked(p0: Ad?) {}
                    override fun onAdLoaded(p0: Ad?) {}
                    override fun onError(p0: Ad?, p1: AdError?) {
                        // Fall back to the AdMob interstitial when the Facebook one fails
                        if (!isActivityDestroyed() && p1 != null && p1.errorCode != 1000) {
                            // Skips the fallback if the Facebook ad reports itself loaded despite
                            // the error.
                            if (!getInterstitialAd()!!.isAdLoaded) {
                                loadFullScreenAd()
                            }
                        }
                    }

                    override fun onInterstitialDismissed(p0: Ad?) {}
                    override fun onInterstitialDisplayed(p0: Ad?) {}
                    override fun onLoggingImpression(p0: Ad?) {}
                }).build())
            }
        }
    }

    /**
     * Prefers the Facebook ad when loaded and not invalidated, else the AdMob one when loaded. If
     * neither is ready, nothing happens and the flag stays false so a later call can retry.
     * Showing sets the app's banner height value to 10, which lowers the odds loadInterstitial
     * uses afterwards.
     */
    private fun showInterstitial() {
        if (interstitialShown) {
            return
        }
        if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated
        ) {
            interstitialAd!!.show()
            (application as AndroidApplication).setBannerHeight(10)
            interstitialShown = true
        } else if (fullScreenAd != null && fullScreenAd!!.isLoaded()) {
            fullScreenAd!!.show()
            (application as AndroidApplication).setBannerHeight(10)
            interstitialShown = true
        }
    }

    /**
     * Public entry point; onActivityResult calls it when request code 10 returns RESULT_OK.
     */
    fun showAdIfReady() {
        showInterstitial()
    }

    /**
     * True clears all scroll flags, collapses the app bar without animation and shows the close
     * icon; false sets scroll flag value 21 and the back arrow, leaving the app bar's expansion as
     * it was. In both branches the edited params are set back on the toolbar.
     */
    fun setToolbarMode(name: Boolean) {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (name) {
            params.setScrollFlags(0)
            binding.toolbar.layoutParams = params
            binding.appBarLayout.setExpanded(!name, false)
            binding.toolbar.setNavigationIcon(R.drawable.ic_close_menu_black_24dp)
        } else {
            params.setScrollFlags(21)
            binding.toolbar.layoutParams = params
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_menu_black_24dp)
        }
    }

    /**
     * Showing only touches the view when the flag is false, so repeated calls do nothing; hiding
     * always sets GONE and clears the flag that onBackPressed reads.
     */
    fun setDownloadButtonVisible(show: Boolean) {
        if (show) {
            if (!downloadVisible) {
                binding.btnDownload.visibility = View.VISIBLE
                downloadVisible = true
            }
        } else {
            downloadVisible = false
            binding.btnDownload.visibility = View.GONE
        }
    }

    /**
     * Adds the AdMob "npa" extra, which asks for non-personalized ads, only in non-personalized
     * mode, while the MoPub extras bundle goes into every request.
     */
    fun buildAdRequest(): AdRequest {
        val extraInter = MoPubAdapter.BundleBuilder().build()
        val app = application as AndroidApplication
        val builder = AdRequest.Builder()
        if (app.isNonPersonalizedAds()) {
            val nonPersonalizedExtras = Bundle()
            nonPersonalizedExtras.putString("npa", "1")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, nonPersonalizedExtras)
        }
        builder.addNetworkExtrasBundle(MoPubAdapter::class.java, extraInter)
        return builder.build()
    }

    /**
     * Stays false until onDestroy runs; ad callbacks check it before touching the application or
     * loading more ads.
     */
    fun isActivityDestroyed(): Boolean {
        return isDestroyed2
    }

    fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }

    /**
     * Fixed two-page adapter in which each page fragment gets the same hash tag and flags. The
     * premium argument is whatever the caller passes, here the application's
     * isDownloadVideoCoverPhoto value.
     */
    class TagsPagerAdapter(
        private val context: Context,
        fm: FragmentManager,
        private val hashTag: HashTagViewModel,
        private val premium: Boolean,
        private val showAds: Boolean
    ) : FragmentPagerAdapter(fm, 1) { // 1: only the current fragment is resumed

        @StringRes
        private val tabTitleIds = arrayOf(R.string.tab_story, R.string.tab_post)

        /**
         * Two titles means two pages, so getItem only sees positions 0 and 1.
         */
        override fun getCount(): Int {
            return tabTitleIds.size
        }

        /**
         * Indexes tabTitleIds directly, so a position outside 0 to 1 throws
         * ArrayIndexOutOfBoundsException.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return context.resources.getString(tabTitleIds[position])
        }

        /**
         * Position 0 is the story fragment; every other position gets TagsPostFragment.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                TagsDetailFragment.newInstance(hashTag, premium, showAds)
            } else {
                TagsPostFragment.newInstance(hashTag, premium, showAds)
            }
        }
    }

    /**
     * Sets the result before super.finish so it reaches the caller. Example: opened as a favorite
     * and toggled twice, the states match, no result is set and the caller gets the default
     * RESULT_CANCELED; toggled once, RESULT_OK carries the id and the new state.
     */
    override fun finish() {
        if (initialFavorite != hashTag.isFavorite()) {
            val intent = Intent().apply {
                putExtra("extra_hash_tag_id_result", hashTag.hashTagId)
                putExtra("extra_favorite_result", hashTag.isFavorite())
            }
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            showAdIfReady()
        }
    }

    /**
     * While the download button is visible, back emits loading to the view model instead of
     * closing the screen.
     */
    override fun onBackPressed() {
        if (downloadVisible) {
            viewModel.emitLoading()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters: binding is inflated by its first access, the hash tag must be read before
     * initialFavorite and the pager are set up, and showAds must be read before the adapter that
     * receives it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rootLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.rootLayout.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        hashTag = intent.getParcelableExtra<HashTagViewModel>("extra_hash_tag")!!
        initialFavorite = hashTag.isFavorite()
        binding.hashtagToolbar.setViewModel(hashTag)
        showAds = intent.getBooleanExtra(
            "extra_show_ads",
            false
        )
        binding.viewPager.adapter = TagsPagerAdapter(
            this,
            supportFragmentManager,
            hashTag,
            (application as AndroidApplication).isDownloadVideoCoverPhoto(),
            showAds
        )
        // Opens on the post tab; the page listener is added afterwards, so this initial selection
        // does not emit loading.
        binding.viewPager.setCurrentItem(1)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.emitLoading()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {
                // Reselecting the current tab passes its index, 0 for stories or 1 for posts, to
                // updateFollowState.
                viewModel.updateFollowState(binding.viewPager.currentItem)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
        })
        // Runs after the listener is attached; the tab titles come from
        // TagsPagerAdapter.getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.btnDownload.setOnClickListener {
            // Refresh is emitted only when checkStoragePermission returns true; otherwise nothing
            // is sent.
            if (checkStoragePermission()) {
                viewModel.emitRefresh()
            }
        }
        viewModel.apply {
            getProfilePicUrl().observe(this@TagsDetailActivity, EventObserver { url ->
                BindingAdapters.loadImage(binding.hashtagToolbar.ivAvatar, url)
            })
            // Every download state the view model emits goes through handleState.
            getMoreTags().observe(this@TagsDetailActivity, EventObserver {
                handleState(it.status, it.data, it.message)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tags, menu)
        // The icon reflects the bookmark state when the menu is built; onOptionsItemSelected
        // updates it in place afterwards.
        val bookmarked = hashTag.isFavorite()
        menu.findItem(R.id.action_bookmark)
            .setIcon(if (bookmarked) R.drawable.ic_bookmark_black_24dp else R.drawable.ic_bookmark_border_black_24dp)
        return true
    }

    /**
     * The flag is set before super.onDestroy, so ad callbacks arriving from now on see the
     * activity as destroyed.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        isDestroyed2 = true
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                viewModel.emitLoading()
                true
            }
            R.id.action_bookmark -> {
                // The state is flipped first, so the following check reads the new value: becoming
                // a favorite follows the tag with an empty third argument and the type "tag",
                // while clearing it unfollows by id.
                hashTag.setFavorite(!hashTag.isFavorite())
                if (hashTag.isFavorite()) {
                    item.setIcon(R.drawable.ic_bookmark_black_24dp)
                    viewModel.followUser(
                        hashTag.hashTagId,
                        hashTag.hashTagName,
                        "",
                        "tag"
                    )
                } else {
                    item.setIcon(R.drawable.ic_bookmark_border_black_24dp)
                    viewModel.unfollowUser(hashTag.hashTagId)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pauses the app-wide interstitial only when this screen shows ads, matching onResume.
     */
    override fun onPause() {
        if (showAds) {
            (application as AndroidApplication).pauseInterstitialAd()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (showAds) {
            try {
                val app = application as AndroidApplication
                app.resumeInterstitialAd()
                // Moves the shared ad view into this screen's container only when the container is
                // empty and does not already hold it; a View can have just one parent, so it is
                // first detached from wherever it was.
                app.getActiveAdView()?.let { activeAd ->
                    if (binding.adViewContainer.indexOfChild(activeAd) == -1 &&
                        binding.adViewContainer.childCount == 0
                    ) {
                        if (activeAd.parent != null) {
                            (activeAd.parent as ViewGroup).removeView(activeAd)
                        }
                        binding.adViewContainer.addView(activeAd)
                    }
                }
            } catch (ignore: Throwable) {
                // Failures while attaching the ad view are ignored
            }
        }
    }

    /**
     * Each start tries to load an interstitial; loadInterstitial itself returns early once an ad
     * object exists.
     */
    override fun onStart() {
        super.onStart()
        loadInterstitial()
    }
}

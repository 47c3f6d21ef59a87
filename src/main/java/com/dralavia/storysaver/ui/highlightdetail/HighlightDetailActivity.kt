/*
 * Shows the media of one highlight in a three-column grid, lets the user pick items or take all of
 * them, and hands the resulting download records to the navigator's progress service. It also
 * saves the highlight cover and reacts to stored-media results with a snackbar, a share or a
 * toast. Grid data reaches renderListState through the view model's highlights LiveData, and
 * single stored results reach renderStoredState through its reel LiveData. Selection mode is
 * tracked by downloadButtonVisible, and all background list building runs on the io scheduler with
 * its results delivered on the main thread through the shared disposables. Interstitials are
 * loaded once from onStart, from Facebook or AdMob, and shown at most once per activity by
 * tryShowAd after a download is queued or the media detail screen returns OK.
 */
package com.dralavia.storysaver.ui.highlightdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.snackbar.Snackbar
import com.mopub.mobileads.dfp.adapters.MoPubAdapter
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.binding.BindingAdapters
import com.dralavia.storysaver.cache.model.CachedProgress
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.databinding.ActivityHighlightBinding
import com.dralavia.storysaver.mapper2.MediaMapper
import com.dralavia.storysaver.mapper2.StoredMapper
import com.dralavia.storysaver.model.HighlightViewModel
import com.dralavia.storysaver.model.MediaViewModel
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.model3.DownloadTask
import com.dralavia.storysaver.model3.PostDetail
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.highlight.viewmodel.HighlightDetailViewModel
import com.dralavia.storysaver.ui.media.MediaAdapter
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration
import com.dralavia.storysaver.util.MediaFileLoader
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.TopInsetHeightListener

import com.liulishuo.filedownloader.util.FileDownloadUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.Callable
import kotlin.random.Random

/**
 * Launched through createIntent; onCreate requires the highlight and username extras to be
 * present.
 */
class HighlightDetailActivity : PermissionActivity() {

    /**
     * Read when mediaViewModel is first touched inside setupMediaList during onCreate, so it must
     * be assigned before that point or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Turns each PostDetail from a SUCCESS result into the MediaViewModel items the grid shows.
     */
    lateinit var mediaMapper: MediaMapper

    /**
     * Turns a DownloadTask into the model whose path, mediaType and isDownloaded drive
     * renderStoredState.
     */
    lateinit var storedMapper: StoredMapper

    lateinit var navigator: Navigator

    /**
     * Every Rx subscription in this activity is added here, and all of them are disposed in
     * onDestroy so no callback touches the views afterwards.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * The first access calls setContentView; that first access is setSupportActionBar in onCreate,
     * after super.onCreate and after the extras are read.
     */
    val binding: ActivityHighlightBinding by lazy {
        DataBindingUtil.setContentView<ActivityHighlightBinding>(this, R.layout.activity_highlight)
    }
    /**
     * Obtained through ViewModelProviders with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    private val mediaViewModel: HighlightDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HighlightDetailViewModel::class.java)
    }
    /**
     * Both values come from the intent in onCreate and are asserted non-null, so the activity
     * cannot start without them.
     */
    private lateinit var highlight: HighlightViewModel
    private lateinit var username: String
    /**
     * Set only in onDestroy and read by the ad listeners through isActivityDestroyed, so callbacks
     * arriving after destruction return early.
     */
    private var destroyed = false
    /**
     * When true, a selected video also queues its first image URL as a separate type-1 record;
     * read from the application at the end of onCreate.
     */
    private var saveCoverImage = false
    /**
     * Gates interstitial loading plus the pause, resume and banner handling in onPause and
     * onResume; read in onCreate, before onStart calls loadInterstitial.
     */
    private var showAds = false

    /**
     * Once either interstitial field is non-null, later loadInterstitial calls return without
     * loading again.
     */
    private var facebookInterstitial: InterstitialAd? = null

    private var adMobInterstitial: com.google.android.gms.ads.InterstitialAd? = null


    /**
     * Set after the first interstitial is shown, so showInterstitialIfReady shows at most one per
     * activity instance.
     */
    private var adShown = false

    companion object {
        /**
         * The show-ads key is a literal repeated in onCreate, so both places must change together.
         */
        fun createIntent(
            context: Context,
            highlightViewModel: HighlightViewModel,
            username: String,
            showAds: Boolean
        ): Intent {
            val intent = Intent(context, HighlightDetailActivity::class.java)
            intent.putExtra(EXTRA_HIGHLIGHT, highlightViewModel)
            intent.putExtra(EXTRA_USERNAME, username)
            intent.putExtra("extra_show_ads", showAds)
            return intent
        }

        private const val EXTRA_HIGHLIGHT = "extra_highlight"
        private const val EXTRA_USERNAME = "extra_username"
    }

    /**
     * Sets up the grid and its adapter callbacks, starts observing the highlights LiveData and
     * then asks the view model to load the highlight.
     */
    private fun setupMediaList() {

        binding.mediaRecyclerView.apply {
            // Three columns here match the cell width given to the adapter below, which is the
            // screen width divided by three; a 1080 px wide screen gives 360 px cells.
            layoutManager = GridLayoutManager(this@HighlightDetailActivity, 3)
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    this@HighlightDetailActivity.resources.getDimensionPixelSize(R.dimen.grid_spacing),
                    false
                )
            )
            (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

            // The first callback opens the media detail screen with request code 1010, the same
            // code onActivityResult checks before trying to show an ad.
            adapter = MediaAdapter(
                ShareUtil.getScreenWidth(this@HighlightDetailActivity) / 3,
                { data: List<MediaViewModel>, clickedPosition: Int ->
                    navigator.openMediaDetail(
                        data, clickedPosition, username,
                        false,
                        1010
                    )

                },
                { isActionMode: Boolean, items: List<MediaViewModel> ->
                    if (!checkStoragePermission()) {
                        // Without storage permission the selection mode is forced off, which also
                        // clears the adapter's selection.
                        updateActionMode(false)
                    } else {
                        updateActionMode(isActionMode)
                        if (isActionMode) {
                            // On entering selection mode, the saved-file list is scanned on the io
                            // thread and every item is marked saved when any path contains its id
                            // followed by an underscore; for id "123" a path containing "123_"
                            // counts.
                            disposables.add(Single.fromCallable(Callable {
                                val filePaths = MediaFileLoader.instance
                                    .loadFilePaths(this@HighlightDetailActivity)
                                items.forEach {


                                    // Check if the file path is already in the list
                                    val exists = filePaths.indexOfFirst { path ->
                                        path.contains(it.id + "_")
                                    } != -1

                                    // Saved items are deselected so the download button does not
                                    // queue them a second time.
                                    it.isSaved = exists

                                    if (it.isSaved) {
                                        it.isSelected = false
                                    }

                                }
                                return@Callable items
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                // The emitted list is not used; the flags were set on the item
                                // objects themselves, so the whole grid is simply redrawn.
                                binding.mediaRecyclerView.adapter?.notifyDataSetChanged()
                            }, {
                                //ignore
                            }))
                        }
                    }
                }
            )
            // Each emitted resource is passed on to renderListState, and null resources are
            // skipped.
            mediaViewModel.highlights.observe(
                this@HighlightDetailActivity,
                Observer { resource ->
                    resource?.let { renderListState(it.status, it.data, it.message) }
                }
            )

            mediaViewModel.loadHighlight(highlight.id)

            // The error button repeats the same load by highlight id.
            binding.btnError.setOnClickListener {
                mediaViewModel.loadHighlight(highlight.id)
            }
        }
    }

    /**
     * Builds one download record for a link and saves it as downloadPath/fileName; the id comes
     * from FileDownloadUtils.generateId over the link and that full path, so the same link and
     * path always give the same id.
     */
    private fun buildCachedProgress(
        downloadPath: String,
        link: String,
        shortCode: String,
        contentType: Int
    ): CachedProgress {
        val fileName = ShareUtil.buildFileName(
            shortCode,
            username,
            contentType,
            link
        )

        val saveTo = downloadPath +File.separator+ fileName
        val id = FileDownloadUtils.generateId(link, saveTo)

        return CachedProgress(
            id, shortCode, fileName, link, saveTo, contentType, false, 0, null, null, null, false, null, 8128, null
        )
    }

    /** Building a download list failed: the action mode ends and the user is told. */
    private fun onDownloadListFailed() {
        updateActionMode(false)
        Toast.makeText(
            this,
            getString(R.string.all_an_error_occurred),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Leaving selection mode clears the adapter's selection. In both directions the toolbar icon
     * is swapped between close and back, and the download button visibility that onBackPressed
     * relies on is set.
     */
    private fun updateActionMode(actionMode: Boolean) {
        if (!actionMode) {
            (binding.mediaRecyclerView.adapter as? MediaAdapter)?.clearSelection()
        }

        binding.toolbar.setNavigationIcon(
            if (actionMode) R.drawable.ic_close_menu_black_24dp
            else R.drawable.ic_arrow_back_menu_black_24dp)
        setDownloadButtonVisible(actionMode)
    }

    /**
     * Builds records for every item not marked saved, on the io thread; used by the download-all
     * dialog.
     */
    private fun downloadMedia(contents:List<MediaViewModel>){
        disposables.add(Single.fromCallable(Callable {
            //Create download path
            val downloadPath = Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + "AssistiveStory"
            // mkdirs returns false when the folder already exists, and that result is not treated
            // as a failure.
            File(downloadPath).mkdirs()

            return@Callable ArrayList<CachedProgress>().apply {
                contents.forEach {
                    if (!it.isSaved) {
                        // type 2 is a video, type 1 an image
                        val link =
                            if (it.mediaType == 2) it.videoUrl!!
                            else it.imageUrls[0]


                        val cachedProgress = buildCachedProgress(
                            downloadPath, link, it.id, it.mediaType
                        )

                        add(cachedProgress)


                        //if we want to save thumbnail
                        if (it.mediaType == 2 && saveCoverImage
                            && it.imageUrls.isNotEmpty()) {

                            val coverProgress = buildCachedProgress(
                                downloadPath, it.imageUrls[0], it.id, 1
                            )

                            add(coverProgress)
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            updateActionMode(false)

            // When every item is already saved, the list is empty: selection mode still ends, but
            // no service is started and no ad is tried.
            if (it.isNotEmpty()) {
                navigator.startProgressServiceForList(it)
                tryShowAd()
            }

        }, {
            onDownloadListFailed()
        }))
    }

    /**
     * LOADING shows only the spinner. SUCCESS fills the grid or shows the empty view. ERROR always
     * shows a toast and shows the retry button only when the grid has no items, so a failed reload
     * keeps items that were already loaded.
     */
    private fun renderListState(status: Status, data: List<PostDetail>?, errorMessage: String?) {
        when (status) {
            Status.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.btnError.visibility = View.GONE
                binding.tvEmpty.visibility = View.GONE
            }
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // If the adapter is not a MediaAdapter, the method returns here with the empty
                // view left unchanged.
                val adapter = binding.mediaRecyclerView.adapter as? MediaAdapter ?: return

                // A null list and an empty list are treated the same way.
                if (data == null || data.isEmpty()) {
                    adapter.setItems(emptyList())
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    adapter.setItems(
                        data.map {
                            mediaMapper.mapMedia(it)
                        }
                    )
                }

            }

            Status.ERROR -> {
                val adapter = binding.mediaRecyclerView.adapter as? MediaAdapter
                if (adapter != null && adapter.itemCount == 0) {
                    //error and empty. Show error
                    binding.btnError.visibility = View.VISIBLE
                }

                // toErrorMessage may return null; the button then shows the generic tap-to-retry
                // text, and otherwise shows the message followed by the tap-to-retry string.
                val errorString = toErrorMessage(this, errorMessage)
                binding.btnError.text =
                    if (errorString != null) "$errorString ${getString(R.string.tap_to_retry)}"
                    else getString(R.string.all_error_loading_tap_to_retry)

                binding.progressBar.visibility = View.GONE
                Toast.makeText(this, errorString ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the view model's reel results: LOADING shows a toast, ERROR shows the mapped message
     * or a generic one, and SUCCESS maps the task and acts on its action.
     */
    private fun renderStoredState(status: Status, data: DownloadTask?, errorMessage: String?){
        when(status){
            Status. LOADING -> {
                Toast.makeText(this, getString(R.string.all_getting_the_media), Toast.LENGTH_SHORT).show()
            }

            Status.SUCCESS -> {
                data?.let {
                    val model = storedMapper.mapStored(it)
                    // The scan runs for every successful result, before the branch on the action.
                    ShareUtil.scanFile(applicationContext, model.path)

                    when(it.action){
                        ShareAction.DOWNLOAD -> {
                            val snackbar = Snackbar.make(
                                binding.container,
                                getString(if (model.mediaType == 2)
                                    R.string.all_video_downloaded else R.string.all_image_downloaded),
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.setAction(getString(R.string.all_open)){
                                navigator.openHistoryDetail(model.path, model.mediaType)
                            }
                            snackbar.show()
                            // A result already marked downloaded still shows the snackbar and adds
                            // a toast on top of it.
                            if(model.isDownloaded){
                                val text = getString(R.string.all_already_downloaded)
                                Toast.makeText(this,text,Toast.LENGTH_SHORT).show()
                            }
                        }
                        ShareAction.SHARE -> ShareUtil.shareFile(
                            this,
                            model.path, model.mediaType
                        )
                        ShareAction.REPOST-> ShareUtil.shareToInstagram(
                            this,
                            model.path, model.mediaType
                        )

                    }
                }
            }
            Status.ERROR -> {
                val errorString = toErrorMessage(this, errorMessage)
                    ?: getString(R.string.all_an_error_occurred)



                Toast.makeText(this, errorString,
                    Toast.LENGTH_SHORT).show()
            }


        }
    }

    /**
     * Loads nothing when an interstitial already exists, when ads are off for this screen or
     * hidden app-wide, or when the random draw fails; otherwise it loads AdMob for
     * non-personalized ads and Facebook in the other case.
     */
    private fun loadInterstitial() {
        if (facebookInterstitial != null || adMobInterstitial != null) {
            return
        }

        val application = application as AndroidApplication
        Log.wtf("LOAD", "BEFORE_ZOOOFULL")
        // The draw passes only when Random.nextInt(100) is below the value getBannerHeight
        // returns; with 30, the draws 0 to 29 pass, about three starts in ten.
        if (!showAds || application.isAdsHidden() ||
            Random.nextInt(100) >= application.getBannerHeight()) {
            return
        }

        if (application.isNonPersonalizedAds()) {
            //load admob full screen
            Log.wtf("LOAD", "PERSONAL")
            loadAdMobFullScreen()
        }else {
            Log.wtf("LOAD", "ZOOOFULL")
            facebookInterstitial = InterstitialAd(this, getString(R.string.FB_FULL_SCREEN_ID))
            val fbListener = object : InterstitialAdListener {
                override fun onError(ad: Ad?, adError: AdError?) {

                    if (isActivityDestroyed()) return

                    // Network errors never fall back; any other error falls back to AdMob, but
                    // only when the Facebook ad has not loaded.
                    if(adError!=null && adError.errorCode !=AdError.NETWORK_ERROR_CODE && !getFacebookAd()!!.isAdLoaded){
                        //fall back to admob
                        loadAdMobFullScreen()
                        Log.wtf("onError","loadAdmobFullAds")
                    }
                }
                override fun onLoggingImpression(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {
                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onInterstitialDisplayed(ad: Ad?) {
                }

                override fun onAdLoaded(ad: Ad?) {
                    Log.wtf("LOADEDD", "LOADEDD")
                }
            }
            // The listener is attached through the load config, so it receives the result of this
            // load.
            facebookInterstitial!!.loadAd(facebookInterstitial!!.buildLoadAdConfig()
                .withAdListener(fbListener).build())

        }
    }

    /**
     * Facebook is preferred when it is loaded and not invalidated; otherwise AdMob is used if it
     * is loaded. Either show sets the application's value to 10, which makes later draws in
     * loadInterstitial pass only for 0 to 9.
     */
    private fun showInterstitialIfReady() {
        if (adShown) return

        val fbAd = facebookInterstitial
        if (fbAd != null && fbAd.isAdLoaded && !fbAd.isAdInvalidated) {
            fbAd.show()
            (application as AndroidApplication).setBannerHeight(10)
            adShown = true
            return
        }


        // When neither ad is ready, nothing happens and nothing is retried until the next trigger.
        val adMobAd = adMobInterstitial ?: return
        if (!adMobAd.isLoaded()) return

        adMobInterstitial!!.show()
        (application as AndroidApplication).setBannerHeight(10)
        adShown = true
    }


    /**
     * Called after a download list is queued, after the cover save starts, and when the media
     * detail screen returns RESULT_OK.
     */
    private fun tryShowAd() {
        showInterstitialIfReady()
    }

    /**
     * Mirrors the download button's visibility and doubles as the selection-mode flag that
     * onBackPressed checks.
     */
    private var downloadButtonVisible = false
    fun setDownloadButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            if (!downloadButtonVisible) {
                binding.btnDownload.visibility = View.VISIBLE
                downloadButtonVisible = true
            }
        } else {
            // Hiding always sets the view to GONE, even when it is already hidden.
            downloadButtonVisible = false
            binding.btnDownload.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            tryShowAd()
        }
    }

    /**
     * In selection mode, back leaves the mode instead of closing the screen.
     */
    override fun onBackPressed() {
        if (downloadButtonVisible) {
            updateActionMode(false)
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before anything else because the toolbar layout and setupMediaList
        // both use highlight.
        highlight = intent.getParcelableExtra(EXTRA_HIGHLIGHT)!!
        username = intent.getStringExtra(EXTRA_USERNAME)!!

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.highlightToolbarLayout.setHighlight(highlight)
        // The layout flags let the content draw behind the status bar; the two inset listeners
        // decide how the container and the status bar view receive the window insets.
        binding.contentContainer.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding.contentContainer.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)
        binding.statusBarView.setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)

        setupMediaList()
        // Reel results are routed to renderStoredState, and null resources are skipped.
        mediaViewModel.reel.observe(
            this,
            Observer { resource ->
                resource?.let { renderStoredState(it.status, resource.data, resource.message) }
            }
        )
        showAds = intent.getBooleanExtra("extra_show_ads", false)




        // Unlike downloadMedia, this handler queues the items that are selected, without checking
        // isSaved; saved items were deselected when selection mode began. It does not try to show
        // an ad.
        binding.btnDownload.setOnClickListener { _ ->
            val adapter = binding.mediaRecyclerView.adapter as? MediaAdapter
            val contents = adapter?.items
            disposables.add(Single.fromCallable(Callable {
                val selected = ArrayList<CachedProgress>()

                val downloadPath = Environment.getExternalStorageDirectory()
                    .absolutePath + File.separator + "AssistiveStory"
                File(downloadPath).mkdirs()

                // A missing adapter gives null contents, which leaves the list empty and leads to
                // the select-at-least-one toast.
                contents?.forEach {
                    if (it.isSelected) {

                        val link = if (it.mediaType == 2) it.videoUrl!!
                        else it.imageUrls[0]

                        val fileName = ShareUtil.buildFileName(
                            it.id,
                            username,
                            it.mediaType,
                            link
                        )

                        val path = downloadPath + File.separator + fileName
                        // The id is derived the same way as in buildCachedProgress.
                        val id = FileDownloadUtils.generateId(link, path)

                        selected.add(
                            CachedProgress(
                                id, it.id, fileName, link, path, it.mediaType, false, 0, null, null, null, false, null, 8128, null
                            )
                        )

                        if (it.mediaType == 2 && saveCoverImage && it.imageUrls.isNotEmpty()) {
                            //download cover as well
                            val coverLink = it.imageUrls[0]
                            val coverFileName = ShareUtil.buildFileName(
                                it.id,
                                username,
                                1,
                                coverLink
                            )

                            val coverPath = downloadPath + File.separator + coverFileName
                            val coverId = FileDownloadUtils.generateId(coverLink, coverPath)
                            selected.add(
                                CachedProgress(
                                    coverId, it.id, coverFileName, coverLink, coverPath, 1, false, 0, null, null, null, false, null, 8128, null
                                )
                            )
                        }
                    }
                }

                return@Callable selected
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

                // With an empty selection, selection mode stays on so the user can still pick
                // items.
                if (it.size > 0) {
                    updateActionMode(false)
                    navigator.startProgressServiceForList(it)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.please_select_at_least_one_item),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }, {
                onDownloadListFailed()
            }))
        }

        // Read last in onCreate, which is still in time because the value is used only by
        // background work that a user action starts later.
        saveCoverImage = (application as AndroidApplication).isDownloadVideoCoverPhoto()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_media_hightlight, menu)
        return true
    }

    /**
     * The Facebook ad is destroyed and the subscriptions are disposed before the destroyed flag is
     * set for any late ad callbacks.
     */
    override fun onDestroy() {
        facebookInterstitial?.destroy()
        disposables.dispose()
        destroyed = true
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_close -> {
                updateActionMode(false)
                return true
            }
            // With permission, multi-select starts and a confirmation dialog opens; on OK, every
            // adapter item not marked saved is queued. Without permission, the item is consumed
            // and nothing else happens here.
            R.id.action_download_all -> {

                if (checkStoragePermission()) {

                    val adapter = binding.mediaRecyclerView.adapter as? MediaAdapter
                    adapter?.startMultiSelect()

                    val builder = AlertDialog.Builder(
                        this@HighlightDetailActivity,
                        R.style.AlertDialogTheme
                    )
                    builder.setMessage(getString(R.string.dialog_save_all_content))
                    builder.setPositiveButton(getString(R.string.all_ok)) { _, _ ->
                        val adapter2 = binding.mediaRecyclerView.adapter as? MediaAdapter
                        if (adapter2!=null && adapter2.items.isNotEmpty()){
                            downloadMedia(adapter2.items)
                        }

                    }
                    builder.setNegativeButton(getString(R.string.all_cancel_button), null)
                    builder.show()
                }
                return true
            }
            // Opens a dialog that previews the cover; Save queues the cover as a type-1 DOWNLOAD.
            // This branch does not return, so the result comes from super.
            R.id.action_highlight_picture -> {
                if (checkStoragePermission()) {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_profile_pic, null)
                    val btnSave = dialogView.findViewById<Button>(R.id.btnSave)!!
                    val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)!!
                    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

                    val coverUrl = highlight.coverUrl

                    builder.setView(dialogView)
                    val dialog = builder.create()

                    btnSave.setOnClickListener {
                        navigator.startDownload(
                            highlight.id, highlight.title, coverUrl, 1,
                            ShareAction.DOWNLOAD, false
                        )
                        tryShowAd()
                        dialog.dismiss()
                    }

                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    val imageView = dialogView.findViewById<ImageView>(R.id.image)!!
                    BindingAdapters.loadImage(imageView, coverUrl)
                    dialog.show()

                }

            }


        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The application's interstitial is paused only when ads are on for this screen.
     */
    override fun onPause() {
        if (showAds) {
            (application as AndroidApplication).pauseInterstitialAd()
        }
        super.onPause()
    }

    /**
     * Moves the application's shared banner view into this screen's container, but only when the
     * container is empty and does not already hold it. The banner is first removed from its
     * current parent, because a view can have only one parent. Any exception is swallowed.
     */
    override fun onResume() {
        super.onResume()
        if (showAds) {
            try {
                val application_ = application as AndroidApplication
                application_.resumeInterstitialAd()
                val bannerAd = application_.getActiveAdView()

                if (bannerAd == null) return
                if (binding.adViewContainer.indexOfChild(bannerAd) == -1) {
                    if (binding.adViewContainer.childCount == 0) {
                        if (bannerAd.parent != null) {
                            val vg = bannerAd.parent as ViewGroup
                            vg.removeView(bannerAd)
                        }
                        binding.adViewContainer.addView(bannerAd)
                    }
                }
            } catch (ignore: Throwable) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start but returns early once an interstitial has been created.
        loadInterstitial()
    }

    /**
     * MoPub extras are always attached. For non-personalized ads, the AdMob extras also carry npa
     * set to "1".
     */
    fun buildAdRequest(): AdRequest {
        val extras: Bundle = MoPubAdapter.BundleBuilder()
            .build()


        val requestBuilder = if ((application as AndroidApplication).isNonPersonalizedAds()) {

            val builder = AdRequest.Builder()
            val npaBundle = Bundle()
            npaBundle.putString("npa", "1")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, npaBundle)
            builder
        } else {

            AdRequest.Builder()
        }
        requestBuilder.addNetworkExtrasBundle(MoPubAdapter::class.java, extras)


        return requestBuilder.build()
    }

    /**
     * Gives the anonymous ad listeners a way to read the activity state.
     */
    fun isActivityDestroyed(): Boolean {
        return destroyed
    }

    fun getFacebookAd(): InterstitialAd? {
        return facebookInterstitial
    }

    /**
     * Each call creates a new AdMob interstitial and replaces the previous one. A load failure
     * with code 0 or 3 sets the app-wide ads-hidden flag, which makes later loadInterstitial calls
     * return early.
     */
    fun loadAdMobFullScreen(){
        adMobInterstitial = com.google.android.gms.ads.InterstitialAd(this@HighlightDetailActivity)
        adMobInterstitial!!.setAdUnitId(getString(R.string.FULL_SCREEN_ID))
        adMobInterstitial!!.loadAd(buildAdRequest())

        adMobInterstitial!!.setAdListener(object: AdListener(){
            override fun onAdClosed() {

            }

            override fun onAdFailedToLoad(error: LoadAdError?) {
                super.onAdFailedToLoad(error)
                if(isActivityDestroyed() || error==null) return
                // 0: internal error, 3: no fill
                if (error.code == 0
                    || error.code == 3) {
                    (application as AndroidApplication).setAdsHidden(true)
                    Log.wtf("LOCK","asda")
                }


            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.wtf("LOADEDDDD","FULLADMOB")
            }

        })
    }
}

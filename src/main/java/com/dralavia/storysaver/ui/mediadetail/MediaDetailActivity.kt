/*
 * Shows a full-screen pager of media items taken from the launching intent and lets the user
 * download, repost or share them. Each request goes to the navigator's startDownload, and results
 * come back on two paths: the StoredViewModel2 stored stream, handled by handleState, and a local
 * "event_media_detail_action" broadcast, handled by downloadReceiver while the screen is resumed.
 * Both paths show a snackbar for downloads and pass the file path to ShareUtil for repost or
 * share. The adapter depends on whether the screen was opened from a post. Page changes and the
 * lifecycle callbacks drive the adapter's unbind, pause and resume.
 */
package com.dralavia.storysaver.ui.mediadetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import com.dralavia.storysaver.AndroidApplication
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.databinding.ViewPagerBinding
import com.dralavia.storysaver.mapper2.StoredMapper
import com.dralavia.storysaver.model.MediaViewModel
import com.dralavia.storysaver.model3.DownloadTask
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.presentation.ui.stored.StoredViewModel2
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.util.ShareUtil
import com.dralavia.storysaver.util.insets.ViewInsetsKt.fromInt
import com.dralavia.storysaver.util.insets.ViewInsetsKt.toInt
import javax.inject.Inject

class MediaDetailActivity : PermissionActivity() {

    /**
     * Read from the application's cover-photo setting at the end of onCreate; while true,
     * navigateMedia also downloads a video's first image.
     */
    private var isPremium = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storedMapper: StoredMapper

    /**
     * The first access calls setContentView. In onCreate that first access comes after
     * requestWindowFeature, which must run before any content view is set.
     */
    val binding: ViewPagerBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_media_detail) as ViewPagerBinding
    }

    /**
     * viewModelFactory must already be injected when this is first read, which happens in onCreate
     * when the stored stream is observed.
     */
    private val viewModel2: StoredViewModel2 by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(StoredViewModel2::class.java)
    }

    /**
     * Registered only between onResume and onPause, so broadcasts sent while the screen is in the
     * background are not handled here. A null or empty path is ignored. A missing action defaults
     * to DOWNLOAD and a missing type to 1.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                val path = getStringExtra("extra_media_path_result")
                if (path == null || path.isEmpty())
                    return
                val action = getIntExtra("extra_action_type_result", toInt(ShareAction.DOWNLOAD))
                val type = getIntExtra("extra_media_type_result", 1)
                val isDownloaded = getBooleanExtra("extra_already_downloaded_result", false)

                when (fromInt(action)) {
                    ShareAction.DOWNLOAD -> {
                        Snackbar.make(
                            findViewById<View>(android.R.id.content)!!,
                            getString(R.string.all_downloaded),
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            setAction(getString(R.string.all_open)) {
                                navigator.openHistoryDetail(path, type)
                            }
                            show()
                        }
                        // The "already downloaded" toast is shown as well as the snackbar, not
                        // instead of it.
                        if (isDownloaded) {
                            Toast.makeText(this@MediaDetailActivity, getString(R.string.all_already_downloaded), Toast.LENGTH_SHORT).show()
                        }
                    }
                    ShareAction.REPOST ->
                        ShareUtil.shareToInstagram(this@MediaDetailActivity, path, type)
                    ShareAction.SHARE -> {
                        ShareUtil.shareFile(this@MediaDetailActivity, path, type)
                    }
                    else -> {
                    }
                }


            }
        }
    }

    // Media type 2 is a video, 1 is an image
    private fun navigateMedia(
        model: MediaViewModel,
        user: String,
        action: ShareAction,
        isSinglePost: Boolean,
        checkExisted: Boolean
    ) {
        // A video uses videoUrl, which must be non-null. Any other item uses the first image URL,
        // so imageUrls must not be empty for images.
        navigator.startDownload(
            model.id,
            user,
            if (model.mediaType == 2) model.videoUrl!! else model.imageUrls[0],
            model.mediaType,
            action,
            checkExisted
        )
        // With the cover-photo setting on, a video's first image is also downloaded as an image. When
        // that video is a single post, its id drops the last character, so "abc7" becomes "abc",
        // keeping it apart from the video's own id.
        if (isPremium && model.mediaType == 2 && model.imageUrls.isNotEmpty()) {
            // The cover image is always requested as a plain DOWNLOAD of type 1 with checkExisted
            // false, whatever action the user chose.
            navigator.startDownload(
                if (isSinglePost && model.mediaType == 2)
                    model.id.substring(0, model.id.length - 1) else model.id,
                user,
                model.imageUrls[0],
                1,
                ShareAction.DOWNLOAD,
                false
            )
        }
    }

    /**
     * On SUCCESS the task is mapped to a stored record, and the file is passed to the media
     * scanner before any action runs. SUCCESS with null data does nothing. On ERROR the mapped
     * message is shown, or the generic text if mapping returns null.
     */
    private fun handleState(status: Status, data: DownloadTask?, message: String?) {
        when (status) {
            Status.SUCCESS -> data?.apply {
                val stored = storedMapper.mapStored(this)
                ShareUtil.scanFile(applicationContext, stored.path)
                when (action) {
                    ShareAction.DOWNLOAD -> {
                        // The text depends on the stored media type: 2 gives the video message,
                        // and any other value gives the image message.
                        Snackbar.make(
                            findViewById<View>(android.R.id.content)!!,
                            getString(if (stored.mediaType == 2) R.string.all_video_downloaded else R.string.all_image_downloaded),
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            setAction(getString(R.string.all_open)) {
                                navigator.openHistoryDetail(stored.path, stored.mediaType)
                            }
                            show()
                        }
                        if (stored.isDownloaded) {
                            Toast.makeText(this@MediaDetailActivity, getString(R.string.all_already_downloaded), Toast.LENGTH_SHORT).show()
                        }
                    }
                    ShareAction.REPOST ->
                        ShareUtil.shareToInstagram(this@MediaDetailActivity, stored.path, stored.mediaType)
                    ShareAction.SHARE -> {
                        ShareUtil.shareFile(this@MediaDetailActivity, stored.path, stored.mediaType)
                    }
                    else -> {
                    }
                }
            }
            Status.LOADING ->
                Toast.makeText(this, getString(R.string.all_getting_the_media), Toast.LENGTH_SHORT).show()
            Status.ERROR ->
                Toast.makeText(
                    this,
                    toErrorMessage(this, message) ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
            else -> {
            }
        }
    }

    /**
     * Every exit, whether by the back icon or by system back, reports RESULT_OK with an empty
     * intent to the caller.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val isPost = intent.getBooleanExtra(EXTRA_IS_FROM_POST_SCREEN, false)
        // Every status the stored stream emits is handed to handleState together with its data and
        // message.
        viewModel2.stored.observe(this, EventObserver {
            handleState(
                it.status, it.data, it.message
            )
        })

        // The username and the media list are required, and a missing one throws here. A missing
        // position defaults to the first page.
        val username = intent.getStringExtra(EXTRA_USERNAME)!!
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        val media: List<MediaViewModel> = intent.getParcelableArrayListExtra<MediaViewModel>(EXTRA_MEDIA_LIST)!!

        // Outside the post screen, each action applies only to the tapped item, with isSinglePost
        // false and checkExisted true. Nothing happens while checkStoragePermission returns false.
        val adapter = if (!isPost) {
            MediaDetailPagerAdapter(this, media) { model, action ->
                if (checkStoragePermission()) {
                    navigateMedia((model), username, action, false, true)
                }
            }
        } else {
            PostDetailPagerAdapter(this, media) { model: MediaViewModel, action ->
                if (checkStoragePermission()) {
                    // isPost is always true in this branch, so only the action decides the path
                    // here.
                    if (isPost && action == ShareAction.DOWNLOAD) {
                        // A one-item post counts as a single post, so its cover image id is
                        // trimmed. For a carousel, every item is downloaded and the tapped model
                        // is ignored. Only the page the pager currently shows checks for an
                        // existing file. For example, with three items and page 1 showing, items 0
                        // and 2 use checkExisted false and item 1 uses true.
                        if (media.size == 1) {
                            navigateMedia(model, username, action, true, true)
                        } else {
                            val currentPos = binding.viewPager.currentItem
                            media.forEachIndexed { index, it ->
                                navigateMedia(it, username, action, false, index == currentPos)
                            }
                        }
                    } else {
                        // Repost and share act on the tapped item alone. It is treated as a single
                        // post only when the list holds one item.
                        navigateMedia(model, username, action, media.size == 1, true)
                    }
                }
            }
        }
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(position, false)
        // The label is one-based: position 0 of 5 items shows "1/5".
        binding.positionText.text = "${position + 1}/${media.size}"

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Set when a page is selected and consumed once scrolling settles (state 0 is idle),
            // so the work below runs once per finished page change rather than during a drag.
            private var pageChanged = false
            override fun onPageSelected(position: Int) {
                pageChanged = true
                binding.positionText.text = "${position + 1}/${media.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (pageChanged && state == 0) {
                    pageChanged = false
                    // Unbinds the adapter, then clicks the playerLayout inside the view tagged
                    // "media" plus the current index. Any exception from the lookup or the click
                    // is swallowed.
                    if (adapter is MediaDetailPagerAdapter)
                        adapter.unbind()
                    else if (adapter is PostDetailPagerAdapter)
                        adapter.unbind()

                    try {
                        binding.viewPager.findViewWithTag<View>("media" + binding.viewPager.currentItem)
                            .also {
                                val playerLayout = it?.findViewById<FrameLayout>(R.id.playerLayout)
                                playerLayout?.performClick()
                            }

                    } catch (e: Throwable) {

                    }
                }
            }
        })

        // first time
        try {
            // No page-change event fires for the initial page, so the same click is posted 300 ms
            // later. This Handler uses the main looper because onCreate runs on the main thread.
            Handler().postDelayed({
                binding.viewPager.findViewWithTag<View>("media" + binding.viewPager.currentItem)
                    .also {
                        val playerLayout = it?.findViewById<FrameLayout>(R.id.playerLayout)
                        playerLayout?.performClick()
                    }
            }, 300)
        } catch (e: Throwable) {
        }

        binding.backIcon.setOnClickListener { onBackPressed() }

        isPremium = (application as AndroidApplication).isDownloadVideoCoverPhoto()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        // From API 24 an activity can stay visible while paused in multi-window mode. So playback
        // follows pause and resume only at or below M, and follows start and stop on newer
        // versions.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            (binding.viewPager.adapter as? MediaDetailPagerAdapter)?.pause()
            (binding.viewPager.adapter as? PostDetailPagerAdapter)?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered here and removed in onPause, so it is active only while the
        // screen is in the foreground.
        val filter = IntentFilter("event_media_detail_action")
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter)
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            (binding.viewPager.adapter as? MediaDetailPagerAdapter)?.resume()
            (binding.viewPager.adapter as? PostDetailPagerAdapter)?.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            (binding.viewPager.adapter as? MediaDetailPagerAdapter)?.resume()
            (binding.viewPager.adapter as? PostDetailPagerAdapter)?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            (binding.viewPager.adapter as? MediaDetailPagerAdapter)?.pause()
            (binding.viewPager.adapter as? PostDetailPagerAdapter)?.pause()
        }
    }

    companion object {

        private const val EXTRA_MEDIA_LIST = "extra_media_list"
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_USERNAME = "extra_username"
        private const val EXTRA_IS_FROM_POST_SCREEN = "extra_from_post_screen"

        /**
         * Writes the same four keys that onCreate reads. The position should be a valid index into
         * the media list, because it selects the first page shown.
         */
        fun createIntent(
            context: Context,
            media: ArrayList<MediaViewModel>,
            position: Int,
            username: String,
            fromPostScreen: Boolean
        ): Intent {
            return Intent(context, MediaDetailActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_MEDIA_LIST, media)
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_IS_FROM_POST_SCREEN, fromPostScreen)
            }
        }
    }
}

/*
 * Shows one media file full screen, taken from the path and media type in the launching intent,
 * either as a video through VideoPlayerHolder or as a zoomable image. The buttons share the file,
 * share it to Instagram, or, when launched from the history screen, confirm deletion and finish
 * with a result that carries the file back to the caller. playerReady is set once playback starts
 * and gates the lifecycle callbacks that pause and resume the player. A new intent tears the
 * player down with releasePlayer and loads the new file through the same checkFileExists and
 * setupMedia steps as onCreate and refresh.
 */
package com.dralavia.storysaver.ui.history.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.util.Util
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.base.Refreshable
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.binding.BindingAdapters
import com.dralavia.storysaver.databinding.MediaViewerBinding
import com.dralavia.storysaver.model.FileViewModel
import com.dralavia.storysaver.ui.mediadetail.MediaDetailListener
import com.dralavia.storysaver.ui.mediadetail.VideoPlayerHolder
import com.dralavia.storysaver.util.ShareUtil
import java.io.File
import javax.inject.Inject

class HistoryDetailActivity : PermissionActivity(), MediaDetailListener, Refreshable {

  companion object {
    /**
     * The keys written here are the ones onCreate and onNewIntent read; fromHistoryScreen decides
     * whether the delete button shows.
     */
    fun buildIntent(
      context: Context,
      path: String,
      mediaType: Int,
      fromHistoryScreen: Boolean = false
    ): Intent {
      val intent = Intent(context, HistoryDetailActivity::class.java)
      intent.putExtra("extra_path", path)
      intent.putExtra("extra_media_type", mediaType)
      intent.putExtra("extra_from_history_screen", fromHistoryScreen)
      return intent
    }

  }

  private val binding: MediaViewerBinding by lazy {
    DataBindingUtil.setContentView<MediaViewerBinding>(this, R.layout.activity_history_detail)
  }
  private var mediaPath: String = ""
  // 2 is a video, any other type is shown as an image
  private var mediaType = 1
  /**
   * Null until setupMedia handles a video, and null again after releasePlayer.
   */
  private var playerHelper: VideoPlayerHolder? = null
  /**
   * True only after the player view is attached and play is called; until then the lifecycle
   * callbacks do nothing.
   */
  private var playerReady = false

  @Inject
  lateinit var navigator: Navigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the lazy binding is first read, because that read sets the content view and
    // Android rejects window features requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

    // Throws if the extra is missing; buildIntent always supplies it.
    mediaPath = intent.getStringExtra("extra_path")!!
    mediaType = intent.getIntExtra("extra_media_type", 1)

    binding.backButton.setOnClickListener {
      finish()
    }

    binding.moreButton.setOnClickListener {
      // Each share or delete action runs only when checkStoragePermission returns true.
      if (checkStoragePermission()) {
        ShareUtil.shareFile(this, mediaPath, mediaType)
      }
    }

    binding.prevButton.setOnClickListener {
      if (checkStoragePermission()) {
        ShareUtil.shareToInstagram(this, mediaPath, mediaType)
      }
    }

    binding.ivDelete.visibility =
      if (intent.getBooleanExtra("extra_from_history_screen", false)) {
        View.VISIBLE
      } else {
        View.GONE
      }

    binding.ivDelete.setOnClickListener {
      if (checkStoragePermission()) {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        dialog.setMessage(getString(R.string.dialog_delete_the_media))
        // The delete itself is left to the caller, which receives a FileViewModel built from the
        // current path and type.
        dialog.setPositiveButton(getString(R.string.all_ok)) { _, _ ->
          val returnIntent = Intent()
          returnIntent.putExtra(
            "extra_file_view_model",
            FileViewModel(0, mediaPath, mediaType, "", false)
          )
          setResult(Activity.RESULT_OK, returnIntent)
          finish()
        }
        dialog.setNegativeButton(getString(R.string.all_cancel_button), null)
        dialog.show()
      }
    }

    // setListener is called with this activity before any media loads, and media loads only with
    // storage permission.
    setListener(this)
    if (checkStoragePermission()) {
      checkFileExists()
      setupMedia()
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.let {
      mediaPath = it.getStringExtra("extra_path")!!
      mediaType = it.getIntExtra("extra_media_type", 1)

      // releasePlayer also hides the delete button, so it is shown again per the new intent.
      releasePlayer()
      binding.ivDelete.visibility =
        if (it.getBooleanExtra("extra_from_history_screen", false)) View.VISIBLE else View.GONE
      if (checkStoragePermission()) {
        checkFileExists()
        setupMedia()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // These callbacks act only when Util.SDK_INT <= 23, and onStart/onStop only when it is above 23, so
    // exactly one pair plays and releases.
    if (Util.SDK_INT <= 23 && playerReady) {
      playerHelper?.release()
      playerHelper?.playerView?.onPause()
    }
  }

  override fun onResume() {
    super.onResume()
    if (Util.SDK_INT <= 23 && playerReady) {
      playerHelper?.play(mediaPath)
      playerHelper?.playerView?.onResume()
    }
  }

  override fun onStart() {
    super.onStart()
    if (Util.SDK_INT > 23 && playerReady) {
      playerHelper?.play(mediaPath)
      playerHelper?.playerView?.onResume()
    }
  }

  override fun onStop() {
    super.onStop()
    if (Util.SDK_INT > 23 && playerReady) {
      playerHelper?.release()
      playerHelper?.playerView?.onPause()
    }
  }

  private fun checkFileExists() {
    val file = File(mediaPath)
    // A missing file only shows a toast; setupMedia still runs afterwards.
    if (!file.exists()) {
      Toast.makeText(this, getString(R.string.all_file_not_found), Toast.LENGTH_LONG)
        .show()
    }
  }

  private fun setupMedia() {
    if (mediaType == 2) {
      binding.playerLayout.visibility = View.VISIBLE
      binding.ivPlay.visibility = View.VISIBLE
      playerHelper = VideoPlayerHolder(this, this).apply { setFixedWidthResize() }
      binding.playerLayout.setOnClickListener {
        if (!playerReady) {
          playerHelper?.let {
            // A view can have only one parent, so the player view is detached from any earlier
            // layout before addView.
            if (it.playerView.parent != null) {
              (it.playerView.parent as ViewGroup).removeView(playerHelper!!.playerView)
            }
          }

          binding.playerLayout.addView(playerHelper!!.playerView)
          binding.ivPlay.visibility = View.GONE
          binding.progressBar.visibility = View.VISIBLE
          // Only the first click starts playback; once playerReady is true, later clicks do
          // nothing.
          playerHelper!!.play(mediaPath)
          playerReady = true
        }
      }
      BindingAdapters.loadImage(binding.imageVideo, mediaPath, mediaType == 2)
      // Clicks the layout in code so the video starts without a tap.
      binding.playerLayout.performClick()
    } else {
      // The image zooms to a medium scale of 2.25 and a maximum of 3.8, with 250 ms transitions.
      binding.image.setZoomTransitionDuration(250)
      binding.image.setMediumScale(2.25f)
      binding.image.setMaximumScale(3.8f)
      binding.ivPlay.visibility = View.GONE
      BindingAdapters.loadImage(
        binding.image,
        mediaPath,
        mediaType == 2
      )
    }
  }

  /**
   * Returns the screen to an empty state so setupMedia can load another file. It stops the player,
   * detaches its view, clears both images and hides the media controls and the delete button.
   */
  private fun releasePlayer() {
    playerHelper?.release()
    playerHelper?.playerView?.onPause()
    playerHelper?.let {
      if (it.playerView.parent != null) {
        (it.playerView.parent as ViewGroup).removeView(playerHelper!!.playerView)
      }
    }
    playerHelper = null

    binding.playerLayout.setOnClickListener(null)
    binding.playerLayout.visibility = View.GONE
    playerReady = false
    binding.ivPlay.visibility = View.GONE
    binding.progressBar.visibility = View.GONE
    binding.imageVideo.setImageDrawable(null)
    binding.image.setImageDrawable(null)
    binding.ivDelete.visibility = View.GONE
  }

  /**
   * Reloads the current path and type with the same steps as onCreate.
   */
  override fun refresh() {
    checkFileExists()
    setupMedia()
  }

  override fun finish() {
    // When this is the root activity of its task, navigator.openSplash runs before the activity
    // finishes.
    if (isTaskRoot) {
      navigator.openSplash()
    }
    super.finish()
  }

  override fun setRefreshing(refreshing: Boolean) {
    // The video thumbnail is hidden once refreshing ends, and the progress bar follows the flag.
    if (!refreshing) {
      binding.imageVideo.visibility = View.GONE
    }
    binding.progressBar.visibility = if (refreshing) View.VISIBLE else View.GONE
  }
}

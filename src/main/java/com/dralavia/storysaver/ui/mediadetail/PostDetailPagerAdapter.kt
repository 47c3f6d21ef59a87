/*
 * Pages through a list of posts, each with a zoomable image, three buttons that pass the item and
 * a ShareAction to the callback, a caption dialog, and a tap target for videos. A single
 * VideoPlayerHolder, set to fixed-width resizing, owns one PlayerView. bindPlayer moves that view
 * into whichever video page was tapped and records the page in binding, which the holder's
 * refreshing callback and unbind both use. pause releases the player and keeps its place, resume
 * rebuilds it from currentUrl, and unbind stops it and restores the page's thumbnail and play
 * icon.
 */
package com.dralavia.storysaver.ui.mediadetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.dralavia.storysaver.R
import com.dralavia.storysaver.databinding.MediaViewBinding
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.model.MediaViewModel
import com.dralavia.storysaver.util.ShareUtil

class PostDetailPagerAdapter constructor(
    private val context: Context,
    private val postList: List<MediaViewModel>,
    private val actionCallback: (MediaViewModel, ShareAction) -> Unit
) : PagerAdapter() {
    /**
     * Set by bindPlayer and cleared by unbind. Because play ignores an empty URL, resume after
     * unbind starts nothing.
     */
    private var currentUrl = ""
    /**
     * Buffering shows the progress bar. Ready hides the bar and the imageVideo thumbnail so the
     * playing video shows through. It changes nothing while binding is null.
     */
    private val playerHolder = VideoPlayerHolder(context, object : MediaDetailListener {
        override fun setRefreshing(refreshing: Boolean) {
            if (!refreshing) {
                binding?.imageVideo?.visibility = View.GONE
            }
            binding?.progressBar?.visibility = if (refreshing) View.VISIBLE else View.GONE
        }
    }).also { it.setFixedWidthResize() }

    /**
     * Points to the tapped page that hosts the player. Outside code can only read it.
     */
    var binding: MediaViewBinding? = null
        private set

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = postList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: MediaViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context), R.layout.item_post_detail, container, false
        )
        val item = postList[position]
        binding.viewModel = item

        binding.image.run {
            setZoomTransitionDuration(250)
            setMediumScale(2.25f)
            setMaximumScale(3.8f)
        }

        // media type 2 is a video
        if (item.mediaType == 2) {
            binding.run {
                playerLayout.visibility = View.VISIBLE
                ivPlay.visibility = View.VISIBLE
                imageVideo.visibility = View.VISIBLE
                // Captures this page's binding so that the tap attaches the shared player here.
                playerLayout.setOnClickListener { bindPlayer(item, binding) }
            }
        } else {
            binding.playerLayout.run {
                setOnClickListener(null)
                visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
            }
        }

        binding.ivShare.setOnClickListener {
            actionCallback.invoke(item, ShareAction.DOWNLOAD)
        }
        binding.ivSave.setOnClickListener {
            actionCallback.invoke(item, ShareAction.REPOST)
        }
        binding.ivMore.setOnClickListener {
            actionCallback.invoke(item, ShareAction.SHARE)
        }
        binding.ivNext.setOnClickListener {
            // Inside apply, this is the adapter's Context, which the dialog, the strings, the
            // clipboard and the toasts all use.
            context.apply {
                val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                builder.setTitle(getString(R.string.action_caption))
                builder.setMessage(item.caption)
                // The positive button copies the whole caption.
                builder.setPositiveButton(getString(R.string.dialog_copy_all)) { _, _ ->
                    ShareUtil.copyToClipboard(this, "caption", item.caption)
                    Toast.makeText(this, getString(R.string.toast_content_copied), Toast.LENGTH_SHORT)
                        .show()
                }
                val hashtags = ShareUtil.formatHashtags(item.caption)
                // The hashtag button is added only when formatHashtags returns a non-empty result.
                // A caption without hashtags therefore shows a single copy button.
                if (hashtags.isNotEmpty()) {
                    builder.setNegativeButton(getString(R.string.dialog_copy_hashtags)) { _, _ ->
                        ShareUtil.copyToClipboard(this, "caption", hashtags)
                        Toast.makeText(this, getString(R.string.toast_hashtag_copied), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                val dialog = builder.create()
                dialog.show()
            }
        }

        container.addView(binding.root)
        // For example, position 3 gets the tag media3.
        binding.root.tag = "media$position"
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page is keyed by the root view that instantiateItem returned.
        return view == obj
    }

    private fun bindPlayer(item: MediaViewModel, b: MediaViewBinding) {
        // A second tap on the page that holds the player is ignored.
        if (binding == b) return
        binding = b
        (playerHolder.playerView.parent as? ViewGroup)?.removeAllViews()
        b.playerLayout.visibility = View.VISIBLE
        b.playerLayout.addView(playerHolder.playerView)
        b.ivPlay.visibility = View.GONE
        b.progressBar.visibility = View.VISIBLE
        // Without a videoUrl the spinner stays visible and no playback starts.
        item.videoUrl?.let {
            currentUrl = it
            playerHolder.play(it)
        }
    }

    fun resume() {
        // Builds a new player only after pause has released the old one.
        playerHolder.play(currentUrl)
        playerHolder.playerView.onResume()
    }

    fun pause() {
        playerHolder.playerView.onPause()
        // release keeps the position, so the next resume continues from it.
        playerHolder.release()
    }

    fun unbind() {
        binding?.let {
            currentUrl = ""
            (playerHolder.playerView.parent as? ViewGroup)?.removeAllViews()
            it.progressBar.visibility = View.GONE
            it.ivPlay.visibility = View.VISIBLE
            it.imageVideo.visibility = View.VISIBLE
            // stop also forgets the saved position, so the next tap starts from the beginning.
            playerHolder.stop()
            binding = null
        }
    }
}

/*
 * Shows a list of media items as swipeable pages, each with a zoomable image, three buttons that
 * pass the item and a ShareAction to the callback, and a tap target on video pages. A single
 * VideoPlayerHolder and its one PlayerView serve every page. Tapping a video page moves that view
 * into the page's playerLayout and records the page in binding, which the holder's refreshing
 * callback and unbind both act on. pause releases the player and keeps its place, resume rebuilds
 * it from currentUrl, and unbind returns the active page to its thumbnail.
 */
package com.dralavia.storysaver.ui.mediadetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.dralavia.storysaver.R
import com.dralavia.storysaver.databinding.MediaPreviewBinding
import com.dralavia.storysaver.model3.ShareAction
import com.dralavia.storysaver.model.MediaViewModel

class MediaDetailPagerAdapter constructor(
    context: Context,
    private val mediaList: List<MediaViewModel>,
    private val actionCallback: (MediaViewModel, ShareAction) -> Unit
) : PagerAdapter() {
    /**
     * Holds the URL that bindPlayer last started, and resume replays it. unbind empties it, and
     * play ignores an empty URL, so after unbind resume starts no video.
     */
    private var currentUrl = ""
    /**
     * Buffering shows the progress bar. Ready hides both the ivImage thumbnail and the progress
     * bar so the video shows. It acts only on the page in binding and changes nothing while
     * binding is null.
     */
    private val playerHolder = VideoPlayerHolder(context, object : MediaDetailListener {
        override fun setRefreshing(refreshing: Boolean) {
            if (!refreshing) {
                binding?.ivImage?.visibility = View.GONE
            }
            binding?.progressBar?.visibility = if (refreshing) View.VISIBLE else View.GONE
        }
    })

    /**
     * Holds the page that now hosts the player, or null. Outside code can read it, but only
     * bindPlayer and unbind set it.
     */
    var binding: MediaPreviewBinding? = null
        private set

    /**
     * obj is the root view that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = mediaList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: MediaPreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context), R.layout.item_media_detail, container, false
        )
        val item = mediaList[position]
        binding.setViewModel(item)

        binding.photoView.run {
            setZoomTransitionDuration(250)
            setMediumScale(2.25f)
            setMaximumScale(3.8f)
        }

        // media type 2 is a video
        if (item.mediaType == 2) {
            binding.playerLayout.run {
                visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivImage.visibility = View.VISIBLE
                // The handler captures this page's binding so that bindPlayer moves the player
                // into it.
                setOnClickListener { bindPlayer(item, binding) }
            }
        } else {
            binding.playerLayout.run {
                setOnClickListener(null)
                visibility = View.GONE
                binding.ivPlay.visibility = View.GONE
            }
        }

        binding.ivDownload.setOnClickListener {
            actionCallback.invoke(item, ShareAction.DOWNLOAD)
        }
        binding.ivRepost.setOnClickListener {
            actionCallback.invoke(item, ShareAction.REPOST)
        }
        binding.ivShare.setOnClickListener {
            actionCallback.invoke(item, ShareAction.SHARE)
        }

        container.addView(binding.root)
        // For example, position 3 gets the tag media3, so a page's root can be found from its
        // position.
        binding.root.tag = "media$position"
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page is keyed by its root view, so the match compares views directly.
        return view == obj
    }

    private fun bindPlayer(item: MediaViewModel, b: MediaPreviewBinding) {
        // Tapping the page that already holds the player does not restart it.
        if (binding == b) return
        binding = b
        (playerHolder.playerView.parent as? ViewGroup)?.removeAllViews()
        b.playerLayout.visibility = View.VISIBLE
        b.playerLayout.addView(playerHolder.playerView)
        b.ivPlay.visibility = View.GONE
        b.progressBar.visibility = View.VISIBLE
        // An item without a videoUrl keeps the player attached and the spinner showing but starts
        // no playback.
        item.videoUrl?.let {
            currentUrl = it
            playerHolder.play(it)
        }
    }

    fun resume() {
        // Builds a player only if pause released it, because play returns at once while a player
        // exists.
        playerHolder.play(currentUrl)
        playerHolder.playerView.onResume()
    }

    fun pause() {
        playerHolder.playerView.onPause()
        // release stores the window, the position and the play flag, so resume continues from
        // there.
        playerHolder.release()
    }

    fun unbind() {
        binding?.let {
            currentUrl = ""
            (playerHolder.playerView.parent as? ViewGroup)?.removeAllViews()
            it.progressBar.visibility = View.GONE
            it.ivPlay.visibility = View.VISIBLE
            it.ivImage.visibility = View.VISIBLE
            // stop also drops the saved position, so the next bindPlayer starts the video from the
            // beginning.
            playerHolder.stop()
            binding = null
        }
    }
}

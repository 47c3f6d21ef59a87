/*
 * Wraps an ExoPlayer instance behind one inflated PlayerView that the pager adapters move between
 * pages. play builds a fresh player for a URL, seeks to any place kept from the last release, and
 * prepares the source looped. release tears the player down but keeps its place, the ended flag
 * and the play-when-ready flag, while stop does the same and then forgets them. As the player's
 * event listener, it reports buffering and ready to MediaDetailListener and keeps the screen on
 * only during active playback.
 */
package com.dralavia.storysaver.ui.mediadetail

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.dralavia.storysaver.R

class VideoPlayerHolder constructor(
    private val context: Context,
    private val listener: MediaDetailListener
) : Player.EventListener {
    /**
     * Built once in init with the app name as user agent and reused by every player that play
     * creates.
     */
    private val mediaSourceFactory: DataSource.Factory
    /**
     * Inflated without a parent so that the adapters can attach playerView to any page.
     */
    @SuppressLint("InflateParams")
    private val view: View
    private var trackSelector: TrackSelector? = null
    private var player: SimpleExoPlayer? = null

    /**
     * These start at window 0 and position 0, so the first play seeks to the start instead of
     * skipping the seek.
     */
    private var lastWindowIndex = 0
    private var lastPosition = 0L
    private var playWhenReady = true
    private var playbackEnded = false

    val playerView: PlayerView

    init {
        view = LayoutInflater.from(context).inflate(R.layout.layout_simple_player, null)
        playerView = view.findViewById<PlayerView>(R.id.player_view)!!
        mediaSourceFactory = DefaultDataSourceFactory(
            context, DefaultHttpDataSourceFactory(
                Util.getUserAgent(context, context.getString(R.string.app_name))
            )
        )
    }

    /**
     * A window index of -1 tells play there is no saved place, so play skips the seek and prepare
     * resets the position.
     */
    private fun resetPosition() {
        lastWindowIndex = -1
        lastPosition = -9223372036854775807L
    }

    private fun savePosition() {
        lastWindowIndex = player!!.getCurrentWindowIndex()
        // Negative positions are clamped to 0. If the window cannot be seeked, the stored value is
        // the same one that resetPosition uses.
        lastPosition = if (player!!.isCurrentWindowSeekable()) maxOf(0L, player!!.getCurrentPosition()) else -9223372036854775807L
    }

    fun play(url: String) {
        // Runs only when no player exists and the URL is non-empty, so calls made while playing
        // are ignored and release must come first.
        if (player == null && url != "") {
            val mediaSource = DefaultBandwidthMeter()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            trackSelector = DefaultTrackSelector(trackSelectionFactory)
            player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector as TrackSelector).build()
            playerView.player = player
            val haveStartPosition = lastWindowIndex != -1
            if (haveStartPosition) {
                // For example, pausing at 12 s keeps window 0 and 12000 ms, and playback resumes
                // there. A video that had ended restarts at 0 ms in the same window.
                if (playbackEnded) {
                    player!!.seekTo(lastWindowIndex, 0)
                } else {
                    player!!.seekTo(lastWindowIndex, lastPosition)
                }
            }
            player!!.setPlayWhenReady(playWhenReady)
            playbackEnded = false
            val videoSource = ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(Uri.parse(url))
            // prepare below resets the position only when the seek above was skipped.
            player!!.addListener(this)
            // the video is looped 25 times
            videoSource?.let { player!!.prepare(LoopingMediaSource(it, 25), !haveStartPosition, false) }
            // The saved place has been used, so it is cleared. The next release records a new one.
            resetPosition()
        }
    }

    fun stop() {
        // Unlike release alone, this also clears the saved place and the flags. The next play then
        // starts from the beginning with autoplay on.
        release()
        resetPosition()
        playWhenReady = true
        playbackEnded = false
    }

    /**
     * Does nothing without a player. The ended check and savePosition run before player!!.release().
     */
    fun release() {
        player?.let {
            playerView.keepScreenOn = false
            // 4 = playback ended
            if (player!!.getPlaybackState() == 4) {
                playbackEnded = true
            }
            savePosition()
            player!!.release()
            // Kept so that the next play restores whether playback was running.
            playWhenReady = player!!.getPlayWhenReady()
            player = null
            trackSelector = null
        }
    }

    fun setFixedWidthResize() {
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
        when (playbackState) {
            2 -> listener.setRefreshing(true)
            3 -> listener.setRefreshing(false)
            else -> {
            }
        }
        // The screen stays on only while the player is buffering or ready with playWhenReady set.
        // Idle, ended or paused states clear the flag.
        if (playbackState == 1 || playbackState == 4 || !playWhenReady) {
            playerView.keepScreenOn = false
        } else {
            playerView.keepScreenOn = true
        }
    }

}

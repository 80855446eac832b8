/*
 * Owns one ExoPlayer that is reused across videos. Each attachVideo stops current playback, binds
 * the player to the given PlayerView, loads and prepares the URL, and registers a listener that
 * runs onPlay when playback becomes ready. Only one such listener is kept at a time.
 */
package com.norbevia.app.presentation.front.activity.viewer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class VideoManager(
    val context: Context
) {
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()
    private var currentListener: Player.Listener? = null

    fun attachVideo(
        url: String,
        playerView: PlayerView,
        onPlay: () -> Unit
    ) {
        // Stopping first keeps the previous media from playing on into the newly bound view.
        stop()
        playerView.player = player
        val mediaItem = MediaItem.fromUri(url)

        player.setMediaItem(mediaItem)
        player.prepare()

        // The listener from the previous attach is replaced, so only the current onPlay
        // fires when its video becomes ready.
        currentListener?.let { player.removeListener(it) }
        player.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    // STATE_READY can be reached again, for example after rebuffering, so onPlay
                    // may run more than once for the same video.
                    if (playbackState == Player.STATE_READY) {
                        onPlay()
                    }
                }
            }.also { currentListener = it }
        )
    }

    fun stop() {
        player.stop()
    }
}

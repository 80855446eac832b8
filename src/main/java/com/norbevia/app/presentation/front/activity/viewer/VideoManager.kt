package com.norbevia.app.presentation.front.activity.viewer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Owns one player reused for every attached video; only one video plays at a time.
 */
class VideoManager(
    val context: Context
) {
    private val player: ExoPlayer = ExoPlayer.Builder(context).build()

    fun attachVideo(
        url: String,
        playerView: PlayerView,
        onPlay: () -> Unit
    ) {
        // Stops any earlier video before the shared player is pointed at a new view and item.
        stop()
        playerView.player = player
        val mediaItem = MediaItem.fromUri(url)

        player.setMediaItem(mediaItem)
        player.prepare()

        // A new listener is added on every attach and never removed, so earlier onPlay callbacks
        // also fire whenever a later video becomes ready.
        player.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    if (playbackState == Player.STATE_READY) {
                        onPlay()
                    }
                }
            }
        )
    }

    fun stop() {
        player.stop()
    }
}

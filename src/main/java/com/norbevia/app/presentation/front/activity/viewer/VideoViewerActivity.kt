/*
 * Plays one video from a URL carried in the launching intent and shows its name in a compact
 * toolbar. The Request is decoded lazily, on first use in onCreated. configureVideoView then
 * builds an ExoPlayer, attaches it to the view, loads the URL and starts playback. onDestroying
 * releases that player.
 */
package com.norbevia.app.presentation.front.activity.viewer

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityViewerVideoBinding
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.android.ext.android.getKoin

class VideoViewerActivity : BaseActivity<ActivityViewerVideoBinding>() {

    // Parameters are read back from the launching intent
    private val request by lazy {
        // The serializer is resolved with an empty qualifier from the application's Koin registry.
        // A missing or unreadable Request throws NoSuchElementException the first time request is
        // read, which happens in onCreated.
        val serializer: ParametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
        serializer.read(intent, Request::class) ?: throw NoSuchElementException()
    }

    private lateinit var player: ExoPlayer
    private lateinit var mediaItem: MediaItem

    override val activityLayout: Int
        get() = R.layout.activity_viewer_video

    override fun onCreated() {
        binding.toolbarView.apply {
            configure(
                ToolbarType.Compact,
                request.name,
                { onBackPressed() }
            )
        }

        configureVideoView()
    }

    private fun configureVideoView() {
        player = ExoPlayer.Builder(this).build()
        binding.videoView.player = player
        mediaItem = MediaItem.fromUri(request.url)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    /**
     * The player built in configureVideoView is released here.
     */
    override fun onDestroying() {
        // The check avoids an UninitializedPropertyAccessException when the activity is destroyed
        // before configureVideoView has run.
        if (::player.isInitialized) {
            player.release()
        }
    }

    data class Request(
        val name: String,
        val url: String,
    )
}

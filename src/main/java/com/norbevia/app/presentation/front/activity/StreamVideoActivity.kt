/*
 * Plays a video passed in the intent inside a WebView. A title, when present, sets up a compact
 * toolbar whose back action calls onBackPressed, and the URL is rewritten by getURL before it
 * loads. YouTube and Vimeo links become embed-player URLs and other links load unchanged, while a
 * link that yields an empty URL hides the player.
 */
package com.norbevia.app.presentation.front.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityStreamVideoBinding
import com.norbevia.app.domain.presentation.task.StreamVideo
import com.norbevia.app.domain.presentation.task.StreamVideoView
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.CustomChromeClient
import com.norbevia.app.presentation.util.extension.getExtra

import java.util.regex.Matcher
import java.util.regex.Pattern

class StreamVideoActivity : BaseActivity<ActivityStreamVideoBinding>(), StreamVideoView {

    val data: StreamVideo by lazy { intent.getExtra<StreamVideo>() }
    override val activityLayout: Int
        get() = R.layout.activity_stream_video

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreated() {
        data.title?.let {
            binding.toolbarView.configure(
                type = ToolbarType.Compact,
                title = it,
                ::onBackPressed
            )
        }
        binding.videoPlayer.visibility = View.VISIBLE
        // JavaScript, automatic window opening and playback without a user gesture are enabled so
        // an embedded player can run and start by itself.
        binding.videoPlayer.settings.javaScriptEnabled = true
        binding.videoPlayer.webViewClient = WebViewClient()
        binding.videoPlayer.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.videoPlayer.settings.pluginState = WebSettings.PluginState.ON
        binding.videoPlayer.settings.mediaPlaybackRequiresUserGesture = false
        binding.videoPlayer.webChromeClient = CustomChromeClient(this, window)
        // When the intent carries no URL, nothing is loaded and the player stays visible.
        data.url?.let {
            val url = getURL(it)
            if (url == "") {
                binding.videoPlayer.visibility = View.GONE
            } else {
                binding.videoPlayer.loadUrl(url)
            }
        }
    }

    // Turns a YouTube or Vimeo link into its embeddable player URL; empty when no video id is found
    private fun getURL(link: String): String {
        return when {
            link.contains("youtube") || link.contains("youtu.be") -> {
                var videoID = ""
                val pattern = "(?<=watch\\?v=|/shorts/|youtu.be\\/|/videos/|embed\\/)[^#\\&\\?]*"
                val compiledPattern: Pattern = Pattern.compile(
                    pattern, Pattern.CASE_INSENSITIVE
                )
                val matcher: Matcher = compiledPattern.matcher(link)

                if (matcher.find()) {
                    videoID = matcher.group()
                    "https://www.youtube.com/embed/$videoID"
                } else {
                    ""
                }
            }
            link.contains("vimeo") -> {
                var videoID = ""
                val pattern = "(?<=channels\\/|videos\\/|video\\/|\\.com\\/)[^#\\&\\?]*"
                val compiledPattern: Pattern = Pattern.compile(
                    pattern, Pattern.CASE_INSENSITIVE
                )
                val matcher: Matcher = compiledPattern.matcher(link)

                if (matcher.find()) {
                    videoID = matcher.group()
                    if (videoID.contains("/")) {
                        val segments = videoID.split("/")
                        if (segments.count() > 1) {
                            videoID = "${segments[0]}?h=${segments[1]}"
                        }
                    }
                    "https://player.vimeo.com/video/$videoID"
                } else {
                    ""
                }
            }
            else -> link
        }
    }

    override fun onDestroying() {
    }
}

/*
 * Shows one exercise: an optional embedded video player and a list of performance history supplied
 * by the injected presenter. The exercise data is read from the launch intent on first use. The
 * presenter is subscribed at the end of onCreated and unsubscribed in onDestroying. In between, it
 * delivers rows through setItems, which passes them to the adapter together with the exercise
 * title and description. Video links are rewritten by getURL into embeddable player URLs before
 * loading.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityExercisedetailBinding
import com.norbevia.app.domain.presentation.workout.ExerciseDetailPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseDetailView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.adapter.ExerciseDetailListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.util.CustomChromeClient
import com.norbevia.app.presentation.util.extension.getExtra
import java.util.regex.Pattern
import org.koin.android.ext.android.inject

class ExerciseDetailActivity: BaseActivity<ActivityExercisedetailBinding>(), ExerciseDetailView {

    override val activityLayout: Int
        get() = R.layout.activity_exercisedetail

    /**
     * Read on first access, which happens in onCreated after the intent is available.
     */
    override val data: ExerciseDetailView.ExerciseDetailData by lazy {
        intent.getExtra<ExerciseDetailView.ExerciseDetailData>()
    }

    override fun onCreated() {
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // The player is hidden when there is no link at all, and also when getURL finds no video
        // id in the link.
        data.exercise.video_link?.let {
            binding.videoPlayer.visibility = View.VISIBLE

            binding.videoPlayer.settings.javaScriptEnabled = true
            binding.videoPlayer.webViewClient = WebViewClient()
            binding.videoPlayer.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.videoPlayer.settings.pluginState = WebSettings.PluginState.ON
            // Lets the embedded player start playback without a tap.
            binding.videoPlayer.settings.mediaPlaybackRequiresUserGesture = false
            binding.videoPlayer.webChromeClient = CustomChromeClient(this, window)
            val videoURL = getURL(it)
            if (videoURL == "") {
                binding.videoPlayer.visibility = View.GONE
            } else {
                binding.videoPlayer.loadUrl(videoURL)
            }
        } ?: kotlin.run {
            binding.videoPlayer.visibility = View.GONE
        }

        // Subscribed last, after the recycler has its layout manager and adapter, so rows pushed
        // through setItems go into a list that is already attached.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setItems(items: List<TaskList.Item.Workout.PerformanceHistory>) {
        adapter.setItems(items, data.exercise.title, data.exercise.description)
    }

    // Turns YouTube and Vimeo links into embeddable player URLs; empty when no video id is found.
    private fun getURL(url: String): String {
        // For example, a short link with path abc123 followed by ?t=5 gives the id abc123, and the
        // embed URL ends in /embed/abc123.
        if (url.contains("youtube") || url.contains("youtu.be")) {
            // The lookbehind accepts an id that follows watch?v=, /shorts/, the short host with a
            // slash, /videos/ or embed/. The id runs until the first #, & or ?, so query
            // parameters are dropped.
            val pattern = Pattern.compile(
                "(?<=watch\\?v=|/shorts/|youtu.be\\/|/videos/|embed\\/)[^#\\&\\?]*",
                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(url)
            return if (matcher.find()) {
                "https://www.youtube.com/embed/" + matcher.group()
            } else {
                ""
            }
        } else if (url.contains("vimeo"))  {
            // find takes the earliest position that follows one of these prefixes, including
            // .com/. The id runs to the first #, & or ?, and slashes are kept.
            val pattern = Pattern.compile(
                "(?<=channels\\/|videos\\/|video\\/|\\.com\\/)[^#\\&\\?]*",
                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(url)
            return if (matcher.find()) {
                "https://player.vimeo.com/video/" + matcher.group()
            } else {
                ""
            }
        } else {
            // Links from any other host are loaded unchanged.
            return url
        }
    }

    /**
     * Resolved through Koin on first use, which happens in onCreated.
     */
    private val presenter: ExerciseDetailPresenter by inject()
    private val adapter: ExerciseDetailListAdapter by lazy {
        ExerciseDetailListAdapter()
    }
}

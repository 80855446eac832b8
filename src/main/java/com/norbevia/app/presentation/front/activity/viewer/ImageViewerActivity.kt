/*
 * Shows one remote image full screen from a Request read out of the launching intent, and lets the
 * user share it. onCreated sets up the compact toolbar, installs a Glide-backed image view and a
 * loader callback, starts loading the request URL, and then subscribes the presenter. onDestroying
 * unsubscribes it. Tapping the share action pushes the request into shareImageTrigger, and
 * displayShareContent passes finished content to ShareContent.
 */
package com.norbevia.app.presentation.front.activity.viewer

import android.net.Uri
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityViewerImageBinding
import com.norbevia.app.domain.presentation.component.ImageViewerPresenter
import com.norbevia.app.domain.presentation.component.ImageViewerView
import com.norbevia.app.domain.presentation.component.Request
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.operation.ShareContent
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.view.GlideImageViewFactory
import io.reactivex.subjects.PublishSubject
import java.io.File
import org.koin.android.ext.android.inject

class ImageViewerActivity : BaseActivity<ActivityViewerImageBinding>(), ImageViewerView {

    // Properties

    private val presenter: ImageViewerPresenter by inject()

    /**
     * Emits the current request on every share tap. A PublishSubject replays nothing, so only
     * observers subscribed at the moment of the tap receive it.
     */
    override val shareImageTrigger: PublishSubject<Request> = PublishSubject.create()

    /**
     * Resolved on first use in onCreated. It throws NoSuchElementException when the intent carries
     * no serialized Request.
     */
    private val request: Request by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>()
            .read(intent, Request::class) ?: throw NoSuchElementException()
    }

    // LifeCycle

    override fun onCreated() {
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = request.name,
            onBack = { onBackPressed() },
            onAction = { shareImageTrigger.onNext(request) },
            actionIcon = R.drawable.share_icon
        )

        binding.viewer.setImageViewFactory(GlideImageViewFactory())
        // Only onStart and onFinish drive the loading indicator. Progress and cache events are
        // ignored.
        binding.viewer.setImageLoaderCallback(
            object : ImageLoader.Callback {
                override fun onCacheMiss(imageType: Int, image: File?) {}
                override fun onSuccess(image: File) {}
                override fun onCacheHit(imageType: Int, image: File?) {}
                override fun onStart() = setLoading(true)
                override fun onProgress(progress: Int) {}
                override fun onFinish() = setLoading(false)
                override fun onFail(error: Exception) {
                    // Nothing can be shown once loading fails, so the error is reported and the
                    // screen closes.
                    handler.handle(error)
                    finish()
                }
            }
        )

        binding.viewer.showImage(Uri.parse(request.url))

        // The presenter is subscribed last, once the toolbar trigger and the viewer are in place.
        presenter.subscribe(this)
    }

    /**
     * Pairs with the subscribe call in onCreated.
     */
    public override fun onDestroying() = presenter.unsubscribe(this)

    // Displayable

    override fun displayShareContent(content: ContentToShare) = ShareContent(this).share(content)

    // Injectable

    override val activityLayout = R.layout.activity_viewer_image
}

/*
 * Downloads a remote PDF named by a Request from the intent and shows it page by page. onCreated
 * turns on loading and adds a RemotePDFViewPager, which is built lazily with the URL and with this
 * activity as its DownloadFile.Listener. On success, an adapter over the downloaded file is
 * installed, and the toolbar is rebuilt with a share action that points at the local copy. On
 * failure, the error is reported and the activity closes. The adapter is closed in onDestroying.
 */
package com.norbevia.app.presentation.front.activity.viewer

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityViewerPdfBinding
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ContentType
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.operation.ShareContent
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class PDFViewerActivity : BaseActivity<ActivityViewerPdfBinding>(), DownloadFile.Listener {

    // Properties

    private val request: Request by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>()
            .read(intent, Request::class) ?: throw NoSuchElementException()
    }

    /**
     * Stays null until a download succeeds, so onDestroying closes nothing if the file never
     * arrived.
     */
    private var adapter: PDFPagerAdapter? = null

    /**
     * Created on first access in onCreated, once the intent is available to resolve the request.
     */
    private val viewer: RemotePDFViewPager by lazy {
        RemotePDFViewPager(this, request.url, this)
    }

    // LifeCycle

    override fun onCreated() {
        setLoading(true)
        binding.container.addView(viewer)

        // The first toolbar has no share action, because no file exists to share until the
        // download finishes.
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = request.name,
            onBack = { onBackPressed() }
        )
    }

    public override fun onDestroying() {
        adapter?.close()
    }

    // DownloadFile.Listener

    override fun onSuccess(url: String, destinationPath: String) {
        setLoading(false)

        adapter = PDFPagerAdapter(this, destinationPath)
        viewer.adapter = adapter

        // The toolbar is configured again, now with a share action. The shared content is the
        // local destinationPath, not the remote URL.
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = request.name,
            onBack = { onBackPressed() },
            onAction = {
                ShareContent(this).share(
                    ContentToShare(
                        title = request.name,
                        content = destinationPath,
                        type = ContentType.PDF
                    )
                )
            },
            actionIcon = R.drawable.share_icon
        )
    }

    /**
     * The error is reported first, then loading is turned off and the screen closes.
     */
    override fun onFailure(error: Exception) {
        handler.handle(error)
        setLoading(false)
        finish()
    }

    /**
     * Progress is ignored, so only the on/off loading state is shown during the download.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {}

    // Injectable

    override val activityLayout = R.layout.activity_viewer_pdf

    // Request

    data class Request(
        val name: String,
        val url: String
    )
}

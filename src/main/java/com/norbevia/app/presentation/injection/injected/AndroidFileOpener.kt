/*
 * Implements FileOpener by starting Android activities from a plain Context. PDF, image and video
 * calls each wrap the name and url in a viewer-specific request. The ParametersSerializer taken
 * from the application's Koin container writes that request into an Intent for the matching viewer
 * activity, which is then started. Downloads skip the serializer and go either to an ACTION_VIEW
 * intent or a Custom Tab, depending on the url text.
 */
package com.norbevia.app.presentation.injection.injected

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.domain.presentation.component.Request
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.viewer.ImageViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.PDFViewerActivity
import com.norbevia.app.presentation.front.activity.viewer.VideoViewerActivity

class AndroidFileOpener(private val context: Context) : FileOpener {
    override fun openPDF(name: String, url: String) {
        val configuration = PDFViewerActivity.Request(name, url)

        // Looked up from the global Koin container on each call rather than passed through the
        // constructor.
        val serializer = NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
        val request = Intent(context, PDFViewerActivity::class.java)
        // Needed because the context may not be an Activity, and Android throws when a
        // non-Activity context starts an activity without this flag.
        request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(serializer.write(request, listOf(configuration)))
    }

    override fun openImage(name: String, url: String) {
        // Uses the shared domain Request type, unlike the PDF and video cases, which use request
        // types nested in their viewer activities.
        val configuration = Request(name, url)

        val serializer = NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
        val request = Intent(context, ImageViewerActivity::class.java)
        request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(serializer.write(request, listOf(configuration)))
    }

    override fun openVideo(name: String, url: String) {
        val configuration = VideoViewerActivity.Request(name, url)

        val serializer = NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
        val request = Intent(context, VideoViewerActivity::class.java)
        request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(serializer.write(request, listOf(configuration)))
    }

    override fun openDownload(url: String) {
        // An empty url does nothing.
        if (url.isNotEmpty()) {
            if (!url.contains("http") && !url.contains("https")) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, url.toUri())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                CustomTabsIntent.Builder()
                    .build()
                    .apply {
                        // Flag is set on the tab's intent before launchUrl for the same
                        // non-Activity context reason.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        launchUrl(context, Uri.parse(url))
                    }
            }
        }
    }
}

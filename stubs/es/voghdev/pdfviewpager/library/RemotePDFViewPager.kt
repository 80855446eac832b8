// Stand-in for pdfviewpager, which no registry reachable here serves; written from the app's calls.
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnection
import java.io.File

/**
 * A ViewPager that starts downloading the PDF at url into the cache as soon as it is made, and tells
 * the listener where the file is; the caller then sets a PDFPagerAdapter on that path. Taking the
 * pager off the screen stops the download.
 */
class RemotePDFViewPager(
    context: Context,
    url: String,
    listener: DownloadFile.Listener,
) : ViewPager(context) {

    private val downloader = DownloadFileUrlConnection(listener)

    init {
        id = View.generateViewId()
        downloader.download(url, cacheFile(context, url).path)
    }

    override fun onDetachedFromWindow() {
        downloader.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        /** The URL's own file name when it names a PDF, otherwise one made from the URL. */
        fun cacheFile(context: Context, url: String): File {
            val segment = Uri.parse(url).lastPathSegment?.replace(Regex("[^A-Za-z0-9._-]"), "_")
            val name = if (segment != null && segment.endsWith(".pdf", ignoreCase = true)) segment
            else "document_${Integer.toHexString(url.hashCode())}.pdf"
            return File(File(context.cacheDir, "pdf"), name)
        }
    }
}

// Stand-in for pdfviewpager, which no registry reachable here serves; written from the app's calls.
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

/**
 * One page per page of the PDF file at path, each rendered by Android's PdfRenderer into a bitmap
 * as wide as the pager (at least the page's own size). [close] releases the file.
 */
class PDFPagerAdapter(
    private val context: Context,
    path: String,
) : PagerAdapter() {

    private val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Null when the platform has no PDF engine for the file (Robolectric's SDK 35 PdfRenderer can't
     * take the descriptor): the pager then has no pages.
     */
    private var renderer: PdfRenderer? = runCatching { PdfRenderer(descriptor) }.getOrNull()

    override fun getCount() = renderer?.pageCount ?: 0

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.WHITE)
            setImageBitmap(render(position, container.width))
        }
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun render(position: Int, width: Int): Bitmap? {
        val renderer = renderer ?: return null
        renderer.openPage(position).use { page ->
            val scale = maxOf(1f, width.toFloat() / page.width)
            val bitmap = Bitmap.createBitmap(
                (page.width * scale).toInt().coerceAtLeast(1),
                (page.height * scale).toInt().coerceAtLeast(1),
                Bitmap.Config.ARGB_8888,
            )
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }
    }

    fun close() {
        renderer?.close()
        renderer = null
        descriptor.close()
    }
}

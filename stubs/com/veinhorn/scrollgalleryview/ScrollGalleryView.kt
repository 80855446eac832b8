// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veinhorn.scrollgalleryview.builder.GalleryBuilder
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import com.veinhorn.scrollgalleryview.loader.MediaLoader

/**
 * A ViewPager of images, each shown by its medium's [MediaLoader], over a scrolling row of
 * thumbnails; tapping a thumbnail opens its page. Set up through [from].
 */
class ScrollGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val pager = ViewPager(context).apply { id = View.generateViewId() }
    private val thumbnailScroll = HorizontalScrollView(context)
    private val thumbnails = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val media = mutableListOf<MediaInfo>()
    private val adapter = Pages()
    private var settings: GallerySettings? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.BLACK)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        thumbnailScroll.addView(thumbnails)
        addView(thumbnailScroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        pager.adapter = adapter
    }

    var currentItem: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    fun withHiddenThumbnails(hidden: Boolean) = apply {
        thumbnailScroll.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun removeMedia(position: Int) {
        if (position !in media.indices) return
        media.removeAt(position)
        thumbnails.removeViewAt(position)
        adapter.notifyDataSetChanged()
    }

    internal fun setup(
        settings: GallerySettings,
        listener: ViewPager.OnPageChangeListener?,
        media: List<MediaInfo>,
    ) {
        this.settings = settings
        listener?.let { pager.addOnPageChangeListener(it) }
        this.media.addAll(media)
        media.forEach { addThumbnail(it, settings.thumbnailSize) }
        adapter.notifyDataSetChanged()
    }

    private fun addThumbnail(info: MediaInfo, size: Int) {
        val thumbnail = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = info.description
            setOnClickListener { pager.currentItem = thumbnails.indexOfChild(this) }
        }
        thumbnails.addView(thumbnail, LayoutParams(size, size).apply { setMargins(2, 2, 2, 2) })
        info.loader.loadThumbnail(context, thumbnail, NoOpCallback)
    }

    private object NoOpCallback : MediaLoader.SuccessCallback {
        override fun onSuccess() = Unit
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = media.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        /** Pages are rebuilt after a removal, so each page shows the medium now at its position. */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val info = media[position]
            val image = (if (settings?.isZoomEnabled == true) ZoomImageView(context) else ImageView(context)).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = info.description
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            info.loader.loadMedia(context, image, NoOpCallback)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /** Pinch to zoom up to 4x and drag to pan while zoomed; the pager only swipes at normal size. */
    private class ZoomImageView(context: Context) : ImageView(context) {
        private var lastX = 0f
        private var lastY = 0f
        private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                scaleX = scale
                scaleY = scale
                if (scale == 1f) {
                    translationX = 0f
                    translationY = 0f
                }
                return true
            }
        })

        /**
         * Only pinching and one-finger dragging act here, so a double tap does nothing in this
         * stub, while the library's zoomable pages also zoom on a double tap.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            scaler.onTouchEvent(event)
            val zoomed = scaleX > 1f
            parent?.requestDisallowInterceptTouchEvent(zoomed || event.pointerCount > 1)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (zoomed && !scaler.isInProgress && event.pointerCount == 1) {
                        val maxX = width * (scaleX - 1f) / 2f
                        val maxY = height * (scaleY - 1f) / 2f
                        translationX = (translationX + event.rawX - lastX).coerceIn(-maxX, maxX)
                        translationY = (translationY + event.rawY - lastY).coerceIn(-maxY, maxY)
                    }
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            return true
        }
    }

    companion object {
        @JvmStatic
        fun from(view: ScrollGalleryView) = GalleryBuilder(view)
    }
}

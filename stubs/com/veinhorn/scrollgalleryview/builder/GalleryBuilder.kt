// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview.builder

import androidx.viewpager.widget.ViewPager
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.ScrollGalleryView

/** Collects the settings, page listener and media of a [ScrollGalleryView]; [build] applies them. */
class GalleryBuilder internal constructor(private val view: ScrollGalleryView) {
    private var settings: GallerySettings? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private val media = mutableListOf<MediaInfo>()

    fun settings(settings: GallerySettings) = apply { this.settings = settings }

    fun onPageChangeListener(listener: ViewPager.OnPageChangeListener) = apply { pageChangeListener = listener }

    fun add(media: List<MediaInfo>) = apply { this.media.addAll(media) }

    fun build(): ScrollGalleryView {
        view.setup(checkNotNull(settings) { "ScrollGalleryView needs settings" }, pageChangeListener, media)
        return view
    }
}

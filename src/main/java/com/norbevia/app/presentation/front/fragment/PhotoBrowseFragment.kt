/*
 * Shows album photos in a swipeable, zoomable gallery that opens at a position carried in the
 * fragment arguments. The lazily read Request supplies the photo URLs and the start index to
 * onCreated, which builds the gallery. Page selections go to the listener set by
 * withSelectionListener, which should be set before onCreated so it also receives the start
 * position. removeCurrentPhoto needs the gallery to be built already.
 */
package com.norbevia.app.presentation.front.fragment

import androidx.viewpager.widget.ViewPager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentPhotoBrowseBinding
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.picasso.PicassoMediaHelper
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class PhotoBrowseFragment : BaseFragment<FragmentPhotoBrowseBinding>() {
    /**
     * Throws if arguments are absent, or NoSuchElementException if the serializer returns null for
     * them.
     */
    private val request: Request by lazy {
        (NorbeViaApplication.instance.koin.instanceRegistry
            .resolve<ParametersSerializer>(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
            .read(checkNotNull(arguments), Request::class) ?: throw NoSuchElementException()) as Request
    }

    private var onSelection: ((Int) -> Unit)? = null
    private lateinit var scrollGalleryView: ScrollGalleryView

    fun withSelectionListener(listener: (Int) -> Unit) = apply {
        this.onSelection = listener
    }

    /**
     * Removes the current index from the photo list and the gallery before moving, so both
     * removals hit the same photo; with three photos at index 1 and newPosition 1, the former
     * third photo is shown next.
     */
    fun removeCurrentPhoto(newPosition: Int) {
        request.apply {
            photos = photos.toMutableList().apply {
                removeAt(scrollGalleryView.currentItem)
            }
        }
        scrollGalleryView.removeMedia(scrollGalleryView.currentItem)
        scrollGalleryView.currentItem = newPosition
    }

    override val fragmentLayout: Int get() {
        return R.layout.fragment_photo_browse
    }

    /**
     * The listener's onPageSelected runs once during the build with the start position.
     */
    override fun onCreated() {
        scrollGalleryView = ScrollGalleryView
                .from(binding.viewer)
                .onPageChangeListener(PhotoChangeListener().apply { onPageSelected(request.position) })
                .settings(GallerySettings.from(childFragmentManager)
                        .thumbnailSize(100)
                        .enableZoom(true)
                        .build())
                .add(PicassoMediaHelper.images(request.photos.map { it.imageUrl }))
                .build()
        scrollGalleryView.withHiddenThumbnails(true)
        scrollGalleryView.currentItem = request.position
    }

    override fun onDestroying() {
    }

    /**
     * As an inner class it reads onSelection on each event, so a listener set later still gets
     * calls.
     */
    private inner class PhotoChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            onSelection?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    /**
     * photos is var so removeCurrentPhoto can swap in a shortened copy; position is not updated by
     * it.
     */
    data class Request(
        var photos: List<Album.Photo>,
        var position: Int)
}

package com.norbevia.app.presentation.logic.manager

import android.view.View
import android.widget.ImageView
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.util.extension.toPx
import com.synnapps.carouselview.CarouselView

/**
 * Sizes a comment's carousel page once its image has loaded; see [resizeCarrouselPage].
 */
internal class ImageCarrouselRoundedCallback(
    private val carousel: CarouselView,
    private val container: View,
    private val manager: CommunityResourcesManager,
    private val resources: List<PostResource>,
    private val imageView: ImageView
) : (Int) -> Unit {

    /**
     * Differs from ImageCarrouselPlainCallback only in the order of its constructor parameters.
     */
    override fun invoke(height: Int) = resizeCarrouselPage(height, carousel, container, manager, resources, imageView)
}

/**
 * Sizes a post's carousel page once its image has loaded; see [resizeCarrouselPage].
 */
internal class ImageCarrouselPlainCallback(
    private val carousel: CarouselView,
    private val manager: CommunityResourcesManager,
    private val resources: List<PostResource>,
    private val container: View,
    private val imageView: ImageView
) : (Int) -> Unit {

    override fun invoke(height: Int) = resizeCarrouselPage(height, carousel, container, manager, resources, imageView)
}

/**
 * A carousel of several resources keeps one height, the manager's image limit, so paging does not
 * make the row jump; a carousel of one image takes that image's height in dp.
 */
private fun resizeCarrouselPage(
    height: Int,
    carousel: CarouselView,
    container: View,
    manager: CommunityResourcesManager,
    resources: List<PostResource>,
    imageView: ImageView
) {
    // imageLimit is used as pixels as it stands, while the loaded image's height is in dp and
    // converted.
    val px = if (manager.isCarouselOfResources(resources)) manager.imageLimit else height.toPx.toInt()
    // The image, carousel and container get the same height, so the page, the pager and the row
    // stay in line.
    imageView.layoutParams.height = px
    carousel.layoutParams.height = px
    container.layoutParams.height = px
    imageView.requestLayout()
    carousel.requestLayout()
    container.requestLayout()
}

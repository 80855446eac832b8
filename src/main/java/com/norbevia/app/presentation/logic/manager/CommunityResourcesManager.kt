/*
 * Binds the media area of a community post or comment: a link preview card, a single image or GIF
 * with a height that follows its aspect, or a paged carousel of images, GIFs and videos.
 * formatRichLinks and handleContainer pick between preview and resources, and processResources
 * fills the views it chose. Every image load ends in displayImage, which sends GIFs through Glide
 * and everything else through Picasso. Video players are kept in a map keyed by URL that the
 * manager owns for its whole life, and onDestroy stops all of them.
 */
package com.norbevia.app.presentation.logic.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norbevia.app.R
import com.norbevia.app.databinding.UrlPreviewBinding
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.presentation.front.activity.viewer.VideoManager
import com.norbevia.app.presentation.front.view.CarouselIndicatorView
import com.norbevia.app.presentation.util.extension.toPx
import com.google.android.exoplayer2.ui.PlayerView
import com.nguyencse.URLEmbeddedTask
import com.squareup.picasso.Picasso
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ViewListener

class CommunityResourcesManager(val context: Context) {
    /**
     * Default height in pixels, taken from 250 through the toPx extension. Hidden or reset
     * containers and carousels go back to this height, and so do video and GIF pages.
     */
    internal val imageLimit: Int = 250.toPx.toInt()

    /**
     * Maps each video URL to its own VideoManager, so a carousel page that is inflated again for
     * the same URL reuses the existing player instead of making a new one.
     */
    private val poolOfVideos = HashMap<String, VideoManager>()

    /**
     * A preview is built only when the post has URL content and no resources. Otherwise the tag is
     * cleared and the card is hidden, so a reused card never keeps an older link.
     */
    fun formatRichLinks(post: Post, view: View, preview: UrlPreviewBinding, contentContainer: View){

        if (hasPreview(post) && !hasResources(post)){
            // Only the first URL is used, with quotes and angle brackets stripped and the result
            // trimmed. The cleaned value is both the tag and the address that is fetched and
            // opened.
            val url = post.urlContent.first().replace("\"","").replace(">","").replace("<","").trim()
            preview.root.tag = url

            URLEmbeddedTask{
                // The fetch finishes later, so the card may have been bound to another URL, or
                // cleared to a null tag, in the meantime. Comparing the tag drops such a stale
                // result.
                if (preview.root.tag != url) return@URLEmbeddedTask
                preview.title.text = it.title
                preview.description.text = it.description
                preview.site.text = it.host

                // A null or empty favicon URL falls back to the placeholder. A failed Picasso load
                // shows the same placeholder through error().
                it.favorURL?.let { url ->
                    if (url.isNotEmpty()) {
                        Picasso.get()
                            .load(it.favorURL)
                            .placeholder(R.drawable.preview_placeholder)
                            .error(R.drawable.preview_placeholder)
                            .into(preview.smallIcon)
                    }else{
                        preview.smallIcon.setImageResource(R.drawable.preview_placeholder)
                    }
                }?: run {
                    preview.smallIcon.setImageResource(R.drawable.preview_placeholder)
                }

                // The thumbnail follows the same rules as the favicon: null or empty gives the
                // placeholder directly.
                it.thumbnailURL?.let { url ->
                    if (url.isNotEmpty()) {
                        Picasso.get()
                            .load(it.thumbnailURL)
                            .placeholder(R.drawable.preview_placeholder)
                            .error(R.drawable.preview_placeholder)
                            .into(preview.icon)
                    }else{
                        preview.icon.setImageResource(R.drawable.preview_placeholder)
                    }
                }?: run {
                    preview.icon.setImageResource(R.drawable.preview_placeholder)
                }


                // The card is made visible only after the metadata arrives, and only for a result
                // that is still current.
                preview.root.visibility = View.VISIBLE
            }.execute(url)

            // The click opens the cleaned URL in a Custom Tab, using the context of the bound
            // view.
            preview.root.setOnClickListener {
                CustomTabsIntent.Builder().build().launchUrl(view.context, Uri.parse(url))
            }
        }else{
            preview.root.tag = null
            preview.root.visibility = View.GONE
        }

    }

    /**
     * An empty list hides the media views. A post, meaning not a comment, whose only resource is
     * an image or GIF goes to the single ImageView with dynamic height. Everything else, including
     * single items in comments and single videos, goes to the carousel.
     */
    fun processResources(
        context: Context,
        resources: List<PostResource>,
        view: View,
        container: View,
        carousel: CarouselView,
        isComment: Boolean,
        onResourceClick: (PostResource) -> Unit,
        postImage: ImageView?
    ) {
        if (hasResourcesToBePresented(resources)) {
            container.visibility = View.VISIBLE
            if (containsSingleImageOrGif(resources) && isComment.not()) {
                    presentImageOrGifWithDynamicHeight(context, postImage, carousel, resources, view, container, onResourceClick)
            } else {
                processCarrousel(context, postImage, carousel, resources, view, isComment, container, onResourceClick)
            }
        } else {
            hideResourcesComponents(postImage, carousel, container)
        }
    }

    private fun hasResourcesToBePresented(resources: List<PostResource>): Boolean {
        return resources.isNotEmpty()
    }

    /**
     * Besides hiding, this puts the container and carousel heights back to imageLimit, so a later
     * bind does not inherit a height that displayImage set for an earlier resource.
     */
    private fun hideResourcesComponents(postImage: ImageView?, carousel: CarouselView, container: View) {
        postImage?.visibility = View.GONE
        carousel?.visibility = View.GONE
        container.layoutParams.height = imageLimit
        carousel.layoutParams.height = imageLimit
        container.invalidate()
        carousel.invalidate()
        postImage?.invalidate()
    }

    private fun processCarrousel(
        context: Context,
        postImage: ImageView?,
        carousel: CarouselView,
        resources: List<PostResource>,
        view: View,
        isComment: Boolean,
        container: View,
        onResourceClick: (PostResource) -> Unit
    ) {
        // The carousel asks for each page by position. Each page inflates a fresh layout picked by
        // getLayout, with isComment serving as the rounded flag, and is filled as either a video
        // or an image.
        val listener = ViewListener { position ->
            val resource = resources[position]
            val customView = LayoutInflater.from(view.context).inflate(
                getLayout(resource, isComment),
                null
            )
            if (resource.isVideo) {
                processVideoCarrousel(customView, container, resource)
            } else {
                processImageCarrousel(context, customView, resource, carousel, container, isComment, view, resources)
            }

            customView
        }
        carousel.setIndicatorVisibility(View.GONE)
        carousel.setViewListener(listener)
        // The page count is the number of resources, so every position the listener receives
        // indexes into resources.
        carousel.pageCount = resources.size
        carousel.setForegroundGravity(Gravity.START)
        // The carousel reports a page index, which is mapped back to the resource the caller
        // receives.
        carousel.setImageClickListener {
            onResourceClick(resources[it])
        }
    }

    private fun processVideoCarrousel(
        customView: View,
        container: View,
        resource: PostResource
    ) {
        val videoView = customView.findViewById<PlayerView>(R.id.video_view)
        // A video page fixes the container to imageLimit, because no height is measured for
        // videos.
        container.layoutParams.height = imageLimit
        displayVideo(resource, videoView)
    }

    private fun processImageCarrousel(
        context: Context,
        customView: View,
        resource: PostResource,
        carousel: CarouselView,
        container: View,
        isComment: Boolean,
        view: View,
        resources: List<PostResource>
    ) {
        val imageView = customView.findViewById<ImageView>(R.id.image)

        // A GIF page pins the carousel to imageLimit before its load starts. Only the carousel
        // height changes here, not the container.
        if (resource.isGif) {
            adjustContainerSize(carousel, container)
        }

        // Comments pass isPost as its default false and use the rounded callback. Posts pass
        // isPost as true and use the plain callback. The isPost flag is the one that
        // getRightHeight and DisplayImageTarget receive.
        if (isComment) {
            displayImage(
                context,
                imageView,
                container,
                resource,
                view,
                callback = ImageCarrouselRoundedCallback(
                        carousel,
                        container,
                        this,
                        resources,
                        imageView
                )
            )
        } else {
            displayImage(
                context,
                imageView,
                container,
                resource,
                view,
                true,
                ImageCarrouselPlainCallback(
                    carousel,
                    this,
                    resources,
                    container,
                    imageView
                )
            )
        }
    }

    private fun presentImageOrGifWithDynamicHeight(
        context: Context,
        postImage: ImageView?,
        carousel: CarouselView,
        resources: List<PostResource>,
        view: View,
        container: View,
        onResourceClick: (PostResource) -> Unit
    ) {

        // With no postImage, nothing is loaded and no click is set, even though processResources
        // has already shown the container.
        postImage?.run {
            // isPost is true here, so a single item sized by its aspect gets 590 when portrait or
            // square and 250 when landscape, before toPx.
            displayImage(context, this, container, resources.first(), view, true, DynamicHeightImageCallback(this, container))
            setOnClickListener { onResourceClick(resources.first()) }
        }

    }

    private fun containsSingleImageOrGif(resources: List<PostResource>): Boolean {
        return resources.size == 1 && (resources[0].isImage || resources[0].isGif)
    }

    /**
     * The branch order matters. A video always gets the video layout, and a GIF gets the GIF
     * layout only when rounded. So a GIF in a post falls through to image_custom_view, and a
     * non-GIF image in a comment gets image_custom_comment_view.
     */
    private fun getLayout(resource: PostResource, rounded: Boolean): Int {
        return when {
            resource.isVideo -> R.layout.video_custom_view
            resource.isGif && rounded-> R.layout.image_custom_gif_view
            rounded -> R.layout.image_custom_comment_view
            else -> R.layout.image_custom_view
        }
    }

    private fun adjustContainerSize(carousel: CarouselView, container: View) {
        val limit = imageLimit

        carousel.layoutParams.height = limit

        carousel.invalidate()
    }

    fun enableIndicator(
        resources: List<PostResource>?,
        carouselIndicator: CarouselIndicatorView,
        carousel: CarouselView,
        topSeparator: View
    ) {

        // Only lists with more than one resource get the indicator. A null, empty or single-item
        // list hides it. Each call that shows it adds one more page-change listener to the
        // carousel.
        resources?.takeIf {
            isCarouselOfResources(it)
        }?.let {
            carouselIndicator.visibility = View.VISIBLE
            carouselIndicator.setup(it.size)
            carousel.addOnPageChangeListener(IndicatorPageChangeListener(carouselIndicator))
        } ?: run {
            carouselIndicator.visibility = View.GONE
        }

    }

    internal fun isCarouselOfResources(resources: List<PostResource>): Boolean {
        return resources.size > 1
    }

    fun displayImage(context: Context, imageView: ImageView, container: View?, postResource: PostResource, view: View, isPost:Boolean = false, callback: ((Int) -> Unit)? = null) {
        // Clearing to transparent first keeps a reused ImageView from showing its previous picture
        // while the new load runs.
        imageView.setImageResource(android.R.color.transparent)

        // GIFs go through Glide with the application context, with fit-center, full disk caching
        // and a 12-pixel corner radius. The callback argument is not used on this path.
        if (postResource.isGif) {
            println("post >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            println("post => To isGif ${postResource.url}")
            println("post => ImageView ${imageView}")
            println("post => Container ${container}")
            context.run {
                Glide
                    .with(this.applicationContext)
                    .load(postResource.url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true tells Glide that the failure was handled, so Glide
                            // applies no error drawable and the view stays transparent.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            println("post => To load ${postResource.url}")
                            // The drawable's pixel size picks a height bucket. For example, a
                            // 400x300 GIF in a comment (isPost false, height less than width)
                            // gives 150, and an 800x600 portrait GIF in a post gives 590.
                            var height = getRightHeight(
                                isPost,
                                resource.toBitmap().height,
                                resource.toBitmap().width
                            )
                            println("post => To load height $height")
                            imageView.visibility = View.VISIBLE
                            // The bucket goes through toPx, and the same result is applied to both
                            // the image and its container, so the container wraps the GIF exactly.
                            imageView.layoutParams.height = height.toPx.toInt()
                            container?.layoutParams?.height = height.toPx.toInt()
                            imageView.postInvalidateDelayed(0)
                            container?.invalidate()
                            println("Image => To load height ${imageView.visibility}")
                            // Returning false lets Glide go on and set the drawable into imageView
                            // itself.
                            return false
                        }
                    })
                    .into(imageView)
            }
            println("post => after GLIDE ${postResource.url}")
        } else {
            val creator = Picasso.get().load(postResource.url)
            println("post => is Image ${postResource.url}")
            // With a callback, Picasso loads into a DisplayImageTarget that receives this manager,
            // isPost and the callback. Without one, Picasso loads straight into the view.
            callback?.let {
                creator.into(DisplayImageTarget(postResource, this, isPost, imageView, it))
            } ?: creator.into(imageView)
        }
    }

    /**
     * Returns an unscaled height bucket. Posts get 590 when height is at least width, and 250
     * otherwise. Non-posts get 150 when strictly landscape, and 250 otherwise. So a square image
     * gets 590 in a post and 250 in a comment.
     */
    internal fun getRightHeight(isPost: Boolean, height: Int, width: Int): Int {
        return if (isPost) {
            if (height >= width)
                590
            else
                250
        } else
            if (height < width)
                150
            else
                250
    }

    private fun displayVideo(resource: PostResource, customView: PlayerView) {
        var videoManager: VideoManager? = null
        // Looks up or creates the manager for this URL. A new manager is stored before it is
        // attached, so later pages that reuse the URL and the stop-others loop below both see it.
        if (poolOfVideos.containsKey(resource.url)) {
            videoManager = poolOfVideos[resource.url]
        } else {
            videoManager = VideoManager(context)
            poolOfVideos[resource.url] = videoManager
        }
        // Starting one video stops every other pooled video
        videoManager?.attachVideo(resource.url, customView) {
            poolOfVideos.entries.map { video ->
                if (video.key != resource.url) video.value.stop()
            }
        }
    }

    fun handleContainer(post: Post, contentContainer: View, preview: UrlPreviewBinding, carousel: View, postImage: ImageView?) {
        when {
            // A preview wins only when there are no resources. If a post has both, the resources
            // branch is taken and the preview is hidden.
            hasPreview(post) && !hasResources(post) -> {
                println("Post => Has Preview without Resources")
                contentContainer.visibility = View.VISIBLE
                carousel.visibility = View.GONE
                preview.root.visibility = View.VISIBLE
                postImage?.visibility = View.GONE
            }
            hasResources(post) -> {
                println("Post => Has Resource")
                contentContainer.visibility = View.VISIBLE
                preview.root.visibility = View.GONE
                postImage?.visibility = View.GONE
                // Everything starts hidden here, and only the one media view this post needs is
                // shown below.
                carousel.visibility = View.GONE


                // Only a single plain image is handled here. A post shows it in postImage and a
                // comment shows it in the carousel. A single GIF or video takes the else branch
                // and is shown in the carousel.
                if (post.resources?.size == 1 && post.resources?.first()?.isImage == true
                ) {
                    println("Post => Has single resource")
                    println("Post => isPost? ${post.isPost}")
                    println("Post => postImage? ${postImage != null}")
                    postImage?.visibility = if (post.isPost) View.VISIBLE else View.GONE
                    carousel.visibility = if (post.isPost) View.GONE else View.VISIBLE
                    carousel.invalidate()
                    postImage?.invalidate()
                }
                else {
                    println("Post => Has multiple resources")
                    postImage?.visibility = View.GONE
                    carousel.visibility = View.VISIBLE
                    carousel.invalidate()
                    postImage?.invalidate()
                }
            }
            else -> {
                println("Post => Hides everything")
                contentContainer.visibility = View.GONE
                carousel.visibility = View.GONE
                preview.root.visibility = View.GONE
                postImage?.visibility = View.GONE
            }
        }
    }

    /**
     * Always shows the options view. Its click hands the bound post back to the caller.
     */
    fun enableOwnership(options: View, post: Post, onOptions: (Post) -> Unit) {
        options.visibility = View.VISIBLE
        options.setOnClickListener {
            onOptions(post)
        }
    }

    /**
     * True only when urlContent is non-null and non-empty. The null check runs first, so the
     * non-null assertion does not throw.
     */
    private fun hasPreview(post: Post): Boolean = post.urlContent != null && post.urlContent?.isNotEmpty()!!

    private fun hasResources(post: Post): Boolean = post.resources != null && post.resources?.isNotEmpty()!!

    /**
     * Stops every pooled player. The entries stay in the map, so a later displayVideo for the same
     * URL reuses the stopped manager.
     */
    fun onDestroy() {
        poolOfVideos.entries.map {
            it.value.stop()
        }
    }

    /**
     * Sets both views back to imageLimit. This is the same height reset that
     * hideResourcesComponents performs, but the views keep their visibility.
     */
    fun adjustSizeContainer(contentContainer: ConstraintLayout, carousel: CarouselView) {
        val limit = imageLimit

        contentContainer.layoutParams.height = limit
        carousel.layoutParams.height = limit

        contentContainer.invalidate()
        carousel.invalidate()
    }
}

/*
 * Shows a post's details screen that never draws a post of its own: it only forwards the user to
 * the comments screen. It reads the post descriptor and origin from the starting intent and
 * subscribes itself to the presenter. The presenter then calls back with either a loaded post or a
 * signal that none is available. On success it packs the post, community, origin and descriptor
 * into an intent for CommunityCommentsActivity and finishes itself. Otherwise it shows a toast and
 * closes.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Context
import android.content.Intent
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCommunityCommentsBinding
import com.norbevia.app.domain.presentation.communities.PostDetailsDTO
import com.norbevia.app.domain.presentation.communities.PostDetailsPresenter
import com.norbevia.app.domain.presentation.communities.PostDetailsView
import com.norbevia.app.domain.presentation.communities.PostOrigin
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class PostDetailsActivity : BaseActivity<ActivityCommunityCommentsBinding>(), PostDetailsView {

    /**
     * Read on first access; the starting intent must carry a PostDetailsDTO under "content", or
     * the non-null cast throws.
     */
    override val postDetailsDTO: PostDetailsDTO by lazy { intent.extras?.get("content") as PostDetailsDTO }
    /**
     * Same rule for the "origin" extra, which decides the task flags used when forwarding.
     */
    private val postOrigin: PostOrigin by lazy { intent.extras?.get("origin") as PostOrigin }
    private val presenter: PostDetailsPresenter by inject()

    override val activityLayout: Int = R.layout.post_details

    /**
     * Paired with unsubscribe in onDestroying so the presenter stops calling back into a destroyed
     * activity.
     */
    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentDetails(post: Post?, community: CommunityList.Community) {
        if (post != null) {
            val context: Context = this
            val params = arrayOf(post, community, postOrigin, postDetailsDTO)
            // Looked up from the application-wide Koin registry with an empty name and no
            // parameters, rather than through inject().
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
            val commentsIntent = Intent(context, CommunityCommentsActivity::class.java)
            // For a post opened from a notification, the comments screen starts as the root of a
            // fresh task, which clears whatever task it was launched into.
            if (postOrigin == PostOrigin.NOTIFICATION) {
                commentsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                commentsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(serializer.write(commentsIntent, params.toList()))
            // Finished right away so that backing out of the comments screen skips this empty
            // forwarding screen.
            finish()
        } else {
            postsNotAvailable()
        }
    }

    /**
     * Called from presentDetails on a null post as well as directly by the presenter.
     */
    override fun postsNotAvailable() {
        showToast(getString(R.string.post_not_available))
        finish()
    }
}

/*
 * Declares the contract between the posts screen and its presenter. Observables emit the post or
 * resource a user acted on, and the isClient flag chooses which option menus open. Callbacks let
 * the presenter show menus and media, report a deletion and reload the posts.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.model.PostResource
import io.reactivex.Observable

interface PostsView : View {

    val resourceClickTrigger: Observable<PostResource>

    val likeClickTrigger: Observable<Post>

    val optionsTrigger: Observable<Post>

    val loadRepliedComments: Observable<Post>

    val hideReplies: Observable<Post>

    val deletePostTrigger: Observable<Post>

    val isClient: Boolean

    val onPinPost: Observable<Post>

    val onUnpinPost: Observable<Post>

    fun displayOptionsForCoach(it: Post)

    fun displayOptionsForCoachesOnPublicPosts(it: Post)

    fun displayOptionsForClient(it: Post)

    fun displayOptionsForClientsOnPublicPosts(it: Post)

    fun presentImage(resource: PostResource)

    fun presentVideo(resource: PostResource)

    fun onPostDelete()

    fun refreshPosts()

}

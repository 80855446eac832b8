/*
 * Drives a posts list screen by turning the view's trigger streams into option menus, media
 * previews, like and unlike calls, deletions and pin changes, then reporting results back to the
 * view. On subscription it fetches the configuration once into a BehaviorSubject that the like and
 * pin handlers read synchronously. Until that value arrives, likes are dropped and pins carry no
 * pinner id. Every subscription is registered with disposedBy(view).
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.LikeInfo
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.request.AddLikeToPostRequest
import com.norbevia.app.domain.structure.request.AddPostRequest
import com.norbevia.app.domain.structure.request.DeletePostRequest
import com.norbevia.app.domain.structure.request.RemoveLikeFromPostRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The same edit operation serves both pinning and unpinning.
 */
class PostsPresenter(
    private val getConfigurationOperation: Operation<Unit, Configuration>,
    internal val addLikeToPostOperation: Operation<AddLikeToPostRequest, LikeInfo>,
    internal val removeLikeFromPostOperation: Operation<RemoveLikeFromPostRequest, Unit>,
    internal val deletePostOperation: Operation<DeletePostRequest, Unit>,
    private val editPostOperation: Operation<AddPostRequest, Unit>
) : Presenter<PostsView>() {

    override fun onSubscribed(view: PostsView) {
        // Created per subscribed view and shared by the configuration, like and pin handlers; its
        // value stays null until the configuration request emits.
        val currentConfiguration = BehaviorSubject.create<Configuration>()
        subscribeToConfiguration(view, currentConfiguration)
        subscribeToLikes(view, currentConfiguration)
        subscribeToPresentOptions(view)
        subscribeToDeletePost(view)
        subscribeToResource(view)
        subscribeToPinPosts(view, currentConfiguration)
        subscribeToUnpinPosts(view)
    }

    private fun subscribeToUnpinPosts(view: PostsView) {
        view.onUnpinPost.map { post ->
            changePinPostState(post, view, false, null)
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToPinPosts(view: PostsView, currentConfiguration: BehaviorSubject<Configuration>) {
        // Uses map rather than flatMap because changePinPostState subscribes its own request, so
        // each tap runs independently.
        view.onPinPost.map { post ->
            val userId = currentConfiguration.value?.id?.let { Integer.parseInt(it) }
            changePinPostState(post, view, true, userId)
        }.subscribe().disposedBy(view)
    }

    /**
     * Resends the post's current fields, changing only the pin flag and pinner; resources shrink
     * to their URLs, and a top-level post (isPost true) is sent with isCommentPost false.
     */
    private fun changePinPostState(
        post: Post,
        view: PostsView,
        isPinned: Boolean,
        userId: Int?
    ) {
        view.setLoading(true)
        editPostOperation.invoke(AddPostRequest(
            post.id,
            post.userId,
            post.communityPostId,
            post.communityId,
            post.description,
            post.resources?.map { it.url },
            isCommentPost = !post.isPost,
            isPinned = isPinned,
            pinnedBy = userId
        )).runWith(view, true, false, false).map {
            // The list is reloaded after the edit emits rather than updating the post locally.
            view.setLoading(false)
            view.refreshPosts()
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToPresentOptions(view: PostsView) {
        // Ownership and role pick one of four menus: for example, an owning client gets the client
        // menu and a non-owning coach gets the public-post coach menu.
        view.optionsTrigger.map { post ->
            if (post.isOwner) {
                if (view.isClient) view.displayOptionsForClient(post)
                else view.displayOptionsForCoach(post)
            } else {
                if (view.isClient) view.displayOptionsForClientsOnPublicPosts(post)
                else view.displayOptionsForCoachesOnPublicPosts(post)
            }
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToDeletePost(view: PostsView) {
        // flatMap merges each delete request into the trigger stream; loading is cleared with
        // onPostDelete once it emits.
        view.deletePostTrigger.flatMap { post ->
            view.setLoading(true)
            deletePostOperation.invoke(
                DeletePostRequest(
                    postId = post.id
                )
            ).runWith(view, true, false, false).map {
                view.setLoading(false)
                view.onPostDelete()
            }
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToResource(view: PostsView) {
        view.resourceClickTrigger.map { resource ->
            if (resource.isVideo) {
                view.presentVideo(resource)
            } else {
                view.presentImage(resource)
            }
        }.subscribe().disposedBy(view)
    }

    private fun subscribeToLikes(view: PostsView, currentConfiguration: BehaviorSubject<Configuration>) {
        // Toggles on the post's liked flag. Adding stores the returned LikeInfo on the post so a
        // later unlike can use its id, while removing leaves likeInfo untouched. With no
        // configuration yet, or a liked post without likeInfo, the let chain yields null and the
        // tap maps to an empty Observable.
        view.likeClickTrigger.flatMap { post ->
            currentConfiguration.value?.id?.let { userId ->
                if (!post.liked) {
                    addLikeToPostOperation.invoke(AddLikeToPostRequest(Integer.parseInt(userId), post.id))
                        .runWith(view, true, false, false)
                        .map { likedPostInfo ->
                            post.likeInfo = likedPostInfo
                        }
                } else {
                    post.likeInfo?.let { likeInfo ->
                        removeLikeFromPostOperation.invoke(RemoveLikeFromPostRequest(likeInfo.id))
                            .runWith(view, true, false, false)
                            .map {
                                // Do nothing on remove like
                            }
                    }
                }
            } ?: Observable.empty<Unit>()

        }.subscribe().disposedBy(view)
    }

    private fun subscribeToConfiguration(view: PostsView, currentConfiguration: BehaviorSubject<Configuration>) {
        getConfigurationOperation.invoke(Unit).handleWith(view).subscribe {
            currentConfiguration.onNext(it)
        }.disposedBy(view)
    }

}

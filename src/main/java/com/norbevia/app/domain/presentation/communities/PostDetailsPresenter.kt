/*
 * When the view is subscribed and has details, loads that post's comment list together with the
 * community list. If the first item has a communityPostId, it then fetches that id, and keeps
 * following communityPostId until it reaches an item without one. The view is then shown that item
 * with the community whose id matches the details' communityId, or told the posts are not
 * available. Every subscription is tied to the view's disposal.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.domain.structure.request.GetPostCommentsRequest
import io.reactivex.rxkotlin.Observables

class PostDetailsPresenter(val getCommentsOperation : Operation<GetPostCommentsRequest,CommunityPostsList>,
                           private val getCommunitiesOperation: Operation<Unit, CommunityList>
) : Presenter<PostDetailsView>() {

    override fun onSubscribed(view: PostDetailsView) {

         // With null details nothing is requested, and the view gets no callback.
         view.postDetailsDTO?.let { postDetailsDTO ->
             val getCommentsRequest = GetPostCommentsRequest(postDetailsDTO.postId,postDetailsDTO.userId)
             // combineLatest emits a Pair only after both operations have emitted, and re-runs the
             // handler on each later emission from either.
             Observables.combineLatest(getCommentsOperation(getCommentsRequest),getCommunitiesOperation(Unit)).runWith(view,true,true).subscribe {
                 // An empty items list goes to postsNotAvailable. A null items list passes this
                 // check and reaches resolvePost with a null post.
                 if(it?.first != null && it.first!!.items?.isEmpty() != true) {
                     val post = it.first!!.items?.first()
                     resolvePost(post, it,view,postDetailsDTO)
                 } else {
                     view.postsNotAvailable()
                 }
             }.disposedBy(view)

         }
    }

    // Follows the chain of parent posts until the top-level post is reached
    private fun resolvePost(post: Post?, result: Pair<CommunityPostsList?, CommunityList>, view: PostDetailsView,postDetailsDTO: PostDetailsDTO) {
        if(post?.communityPostId != null) {
            // The same userId is kept for every hop up the chain.
            val getCommentsRequest = GetPostCommentsRequest(post.communityPostId,postDetailsDTO.userId)
            getCommentsOperation(getCommentsRequest).runWith(view,true,true).subscribe { currentPost ->
                if(isComment(currentPost)){
                    // isComment being true guarantees a non-null first item here.
                    resolvePost(currentPost.items?.first(),result,view,postDetailsDTO)
                } else {
                    val actualPost = currentPost.items?.firstOrNull()
                    // The community list from the first combined result is reused, not fetched
                    // again.
                    val community = result.second.items.firstOrNull {
                        it.id == postDetailsDTO.communityId
                    }
                    if (community != null) view.presentDetails(actualPost,community) else view.postsNotAvailable()
                }
            }.disposedBy(view)
        } else {
            // The post had no parent, so the first item of the original result is shown directly.
            val actualPost = result.first!!.items?.first()
            val community = result.second.items.firstOrNull {
                it.id == postDetailsDTO.communityId
            }
            if (community != null) view.presentDetails(actualPost,community) else view.postsNotAvailable()
        }
    }

    /**
     * An empty or null items list counts as top-level and stops the chain.
     */
    private fun isComment(currentPost: CommunityPostsList): Boolean {
        return (currentPost.items?.firstOrNull()?.communityPostId != null)
    }

}

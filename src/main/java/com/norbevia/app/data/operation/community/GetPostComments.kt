/*
 * Loads one post with its replies and flattens them into a single CommunityPostsList: the post
 * first, then its replies by creation time. Each entry is flagged with isPost to tell the two
 * apart, and the list is mapped with the requesting user's id.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.CommunityPostDTO
import com.norbevia.app.data.api.dto.model.CommunityPostListDTO
import com.norbevia.app.data.api.dto.model.CommunityPostWithCommentsDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.CommunityPostsMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.norbevia.app.domain.structure.request.GetPostCommentsRequest
import io.reactivex.Observable

class GetPostComments(
    private val client: HttpClient
) : Operation<GetPostCommentsRequest, CommunityPostsList> {

    override fun invoke(input: GetPostCommentsRequest): Observable<CommunityPostsList> {
        return client.get("/api/community/current-logged/get_community_post_all_posts?id=${input.postId}")
            .asObject(CommunityPostWithCommentsDTO::class)
                .map {
                    // A missing result gives CommunityPostsList(null) rather than an error.
                    if (it.result != null) {
                        val list = mutableListOf<CommunityPostDTO>()
                        // The post is flagged and put at index 0, so the list always starts with
                        // it.
                        it.result!!.isPost = true
                        list.add(it.result!!)
                        it.result!!.community_posts?.run {
                            // Sorts the replies in place by created_at ascending, and a null entry
                            // or date sorts first. Lists of 0 or 1 replies are left as they are.
                            if (size > 1) sortBy { it?.created_at }
                            // Replies are flagged as non-posts and null entries are skipped when
                            // appending.
                            onEach { it?.isPost = false }.forEach { it?.run { list.add(it) } }
                        }
                        // The combined array is wrapped in a list DTO so that CommunityPostsMapper
                        // can map it with input.userId.
                        CommunityPostListDTO(list.toTypedArray()).map(CommunityPostsMapper(input.userId))
                    } else CommunityPostsList(null)
                }
    }
}

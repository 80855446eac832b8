/*
 * Records a user's like on a post by posting the user and post ids in a wrapped request, and
 * parses the server's reply as LikedPostDTO.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.LikedPostDTO
import com.norbevia.app.data.api.dto.request.AddLikeToPostDTO
import com.norbevia.app.data.api.dto.request.AddLikeToPostRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.LikeInfo
import com.norbevia.app.domain.structure.request.AddLikeToPostRequest

import io.reactivex.Observable

class AddLikeToPost(
    private val client: HttpClient
) : Operation<AddLikeToPostRequest, LikeInfo> {

    override fun invoke(input: AddLikeToPostRequest): Observable<LikeInfo> =
        client
            .postObject(
                "/api/community/current-logged/save_community_post_like",
                AddLikeToPostRequestDTO(AddLikeToPostDTO(input.userId, input.postId))
            )
            .asObject(LikedPostDTO::class)
            .map {
                // Only the id of the reply's result is kept, and it becomes the LikeInfo handed
                // back to the caller.
                LikeInfo(it.result.id)
            }
}

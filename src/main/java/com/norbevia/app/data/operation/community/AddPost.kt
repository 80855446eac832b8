/*
 * Sends a new post, or a comment on a post, to the server. Each field of the domain request is
 * copied into a PostDTO wrapped in AddPostRequestDTO, and the reply text is ignored so that the
 * Observable emits Unit.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.request.AddPostRequestDTO
import com.norbevia.app.data.api.dto.request.PostDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddPostRequest

import io.reactivex.Observable

class AddPost(
    private val client: HttpClient
) : Operation<AddPostRequest, Unit> {

    /**
     * community_post_id carries the parent post id only when isCommentPost is true and is null
     * otherwise. For example, postId 42 with isCommentPost false sends null, so the same endpoint
     * saves both top-level posts and comments.
     */
    override fun invoke(input: AddPostRequest): Observable<Unit> =
        client
            .postObject(
                "/api/community/current-logged/save_community_post",
                AddPostRequestDTO(
                    PostDTO(
                        user_id = input.userId,
                        community_id = input.communityId,
                        description = input.description,
                        id = input.id,
                        image_urls = input.imageUrls,
                        community_post_id = input.postId.takeIf { input.isCommentPost },
                        pinned = input.isPinned,
                        pinned_by = input.pinnedBy,
                        mentioned_coaches_ids = input.coachMemberIds,
                        mentioned_members_ids = input.mentionMemberIds,
                        community_mention = input.communityMention,
                    )
                )
            )
            .asString()
            .map { Unit }
}

/*
 * Loads one page of posts for a community, putting the community id, page number and page size in
 * the query string. It then maps the posts to a CommunityPostsList for the given user.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.dto.model.CommunityPostListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.CommunityPostsMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CommunityPostsList
import com.norbevia.app.domain.structure.request.GetCommunityPostsRequest

import io.reactivex.Observable

class GetCommunityPosts(
    private val client: HttpClient
) : Operation<GetCommunityPostsRequest, CommunityPostsList> {

    override fun invoke(input: GetCommunityPostsRequest): Observable<CommunityPostsList> =
        client
            .get("/api/community/current-logged/get_community_posts_with_summary?community_id=${input.id}&page=${input.page}&take=${input.take}")
            .asObject(CommunityPostListDTO::class)
            .map { posts ->
                posts.result?.forEach {
                    // Every item from this endpoint is flagged as a post before mapping, and a
                    // null result list is skipped instead of throwing.
                    it.isPost = true
                }
                // The mapper receives the caller's userId, so the resulting list can depend on who
                // is viewing it.
                posts.map(CommunityPostsMapper(input.userId))
            }
}

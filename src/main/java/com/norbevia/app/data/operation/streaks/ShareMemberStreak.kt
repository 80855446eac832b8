/*
 * Asks the server to produce a shareable streak image for a user and organization, then turns the
 * returned result string into a java.net.URL.
 */
package com.norbevia.app.data.operation.streaks

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.MemberStreakImage
import com.norbevia.app.domain.structure.request.ShareMemberStreakRequest
import io.reactivex.Observable
import java.net.URL

/**
 * Operation Returns URL for streak image.
 *
 * Input: [ShareMemberStreakRequest].
 * Output: [URL].
 **/
class ShareMemberStreak(
    private val client: HttpClient
) : Operation<ShareMemberStreakRequest, URL> {

    override fun invoke(input: ShareMemberStreakRequest): Observable<URL> {
        // The POST carries an empty body, and the IDs travel only in the query string.
        // URL(it.result) throws on a malformed string, and the map operator turns that into an
        // error for the subscriber.
        return client.postObject(
            url = "/api/users/current-logged/share_member_streak?user_id=${input.userID}&organization_id=${input.organizationId}",
            body = "",
        )
            .asObject(MemberStreakImage::class)
            .map { URL(it.result) }
    }

}

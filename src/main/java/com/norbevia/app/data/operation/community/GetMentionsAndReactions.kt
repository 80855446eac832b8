/*
 * Loads the logged-in user's mentions from the notifications endpoint, parses the body as
 * NotificationMentionDTO and maps it to a NotificationMentionList. The Unit input carries nothing,
 * so every call makes the same GET request.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.NotificationMentionMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.NotificationMentionList
import io.reactivex.Observable

class GetMentionsAndReactions(
    private val client: HttpClient
) : Operation<Unit, NotificationMentionList> {

    override fun invoke(input: Unit): Observable<NotificationMentionList> {
        return client.get("api/notifications/current-logged/get_user_mentions")
            .asObject(NotificationMentionDTO::class)
            .map(NotificationMentionMapper())
    }
}

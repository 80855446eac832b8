/*
 * Retrieves a user's streaks within an organization with a GET. The response body is parsed
 * straight into the domain Streaks model, with no DTO or mapper in between.
 */
package com.norbevia.app.data.operation.streaks

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.request.GetStreaksRequest
import io.reactivex.Observable

/**
 * Operation Returns Member streaks.
 *
 * Input: [GetStreaksRequest] with userID and organizationID fields.
 * Output: [Streaks].
 **/
class GetStreaks(
    private val client: HttpClient
) : Operation<GetStreaksRequest, Streaks> {

    override fun invoke(input: GetStreaksRequest): Observable<Streaks> {
        // Both IDs go into the query string in their string form. No error fallback is applied, so
        // request and parse failures reach the subscriber.
        return client.get("/api/users/current-logged/get_streak?user_id=${input.userID}&organization_id=${input.organizationId}")
            .asObject(Streaks::class)
    }

}

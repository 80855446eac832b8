/*
 * Sends the WorkoutDateRequest as the POST body to the client-program item update endpoint. The
 * response is read as text only to await completion, then mapped to Unit.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.WorkoutDateRequest
import io.reactivex.Observable

class UpdateWorkoutDate(private val client: HttpClient) : Operation<WorkoutDateRequest, Unit> {

    override fun invoke(input: WorkoutDateRequest): Observable<Unit> =
            client.postObject("/api/client-programs/update_client_program_item", input)
                    .asString()
                    .map {}

}

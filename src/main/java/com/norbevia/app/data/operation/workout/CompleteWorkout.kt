/*
 * Sets a workout's completion flag with a PUT whose data travels only in the query string that
 * getUrl builds. The text reply is dropped and Unit is emitted.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.CompleteWorkoutRequest
import io.reactivex.Observable

class CompleteWorkout(private val client: HttpClient) : Operation<CompleteWorkoutRequest, Unit> {

    override fun invoke(input: CompleteWorkoutRequest): Observable<Unit> =
        client.putObject(getUrl(input), {})
            .asString()
            .map {}

    private fun getUrl(input: CompleteWorkoutRequest):String {
        val url = "/api/users/current-logged/complete_workout?id=${input.id}&complete=${input.compelete}"
        // user_id is appended only when userID is non-blank. For example, id=7, compelete=true and
        // userID "" give complete_workout?id=7&complete=true.
        return if(input.userID.isNotBlank()) "$url&user_id=${input.userID}" else url
    }

}

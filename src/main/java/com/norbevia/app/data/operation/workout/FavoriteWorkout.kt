/*
 * Sets or clears a workout's favorite flag with a PUT. workout_id and favorite go in the query
 * string and the body is an empty string, while the text reply is discarded and Unit is emitted.
 */
package com.norbevia.app.data.operation.workout

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import io.reactivex.Observable

class FavoriteWorkout(private val client: HttpClient) : Operation<FavoriteWorkoutRequest, Unit> {

    override fun invoke(input: FavoriteWorkoutRequest): Observable<Unit> =
            client.putObject(getUrl(input), "")
                    .asString()
                    .map {}

    private fun getUrl(input: FavoriteWorkoutRequest) =
            "/api/workouts/favorite?workout_id=${input.workout_id}&favorite=${input.favorite}"

}

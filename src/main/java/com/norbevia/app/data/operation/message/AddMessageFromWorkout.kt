package com.norbevia.app.data.operation.message

import com.norbevia.app.data.api.dto.request.AddMessageRequestDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.request.AddMessageRequestFromWorkout
import io.reactivex.Observable

/**
 * Sends the note written after a workout as a text message. No message list is at hand there, so
 * the reply body is dropped and only Unit or an error comes back.
 */
class AddMessageFromWorkout(
    private val client: HttpClient
) : Operation<AddMessageRequestFromWorkout, Unit> {

    override fun invoke(input: AddMessageRequestFromWorkout): Observable<Unit> {
        // when is used as an expression, so a new request subtype will not compile until it is
        // handled here.
        val body = when (input) {
            is AddMessageRequestFromWorkout.Text -> AddMessageRequestDTO(body = input.content)
        }
        // asString reads the reply without parsing it, and map { } turns it into Unit.
        return client
            .postObject(messageEndpoint("save_message", input.request), body)
            .asString()
            .map { }
    }
}

/*
 * Tells a client's own progress request apart from a coach's request, which carries the client ID.
 */
package com.norbevia.app.domain.structure.request

sealed class GetProgressRequest {
    object Client : GetProgressRequest()
    data class Coach(val clientId: String) : GetProgressRequest()
}

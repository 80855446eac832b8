package com.norbevia.app.domain.structure.request

/**
 * Sent as the PUT body as it stands: the code Cronometer handed back on its OAuth redirect.
 */
data class ConnectCronometerRequest(
    val code: String
)

/*
 * Holds reference_id and language as two read-only strings for one request.
 */
package com.norbevia.app.domain.structure.request

class GetTokenWidgetRequest(
    val reference_id: String,
    val language: String
)

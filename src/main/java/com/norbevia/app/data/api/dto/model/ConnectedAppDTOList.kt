/*
 * Wraps a response whose result is an array of ConnectedAppDTO; generated equality compares it by
 * reference.
 */
package com.norbevia.app.data.api.dto.model

data class ConnectedAppDTOList (
    val result: Array<ConnectedAppDTO>
)

/*
 * Wraps an array of PermissionDTO entries in a single result property.
 */
package com.norbevia.app.data.api.dto.model

data class PermissionListDTO(
    val result: Array<PermissionDTO>
)

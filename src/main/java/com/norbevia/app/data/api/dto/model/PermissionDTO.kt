/*
 * Pairs a feature string with a boolean permission flag; neither may be null.
 */
package com.norbevia.app.data.api.dto.model

data class PermissionDTO(
    val feature: String,
    val permission: Boolean
)

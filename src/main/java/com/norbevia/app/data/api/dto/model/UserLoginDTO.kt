/*
 * Holds optional member and coach ids; either or both may be null.
 */
package com.norbevia.app.data.api.dto.model

data class UserLoginDTO (
    val member_id: Int?,
    val coach_id: Int?,
)

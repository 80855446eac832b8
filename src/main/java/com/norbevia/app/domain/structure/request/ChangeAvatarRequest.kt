/*
 * Pairs base64-encoded image text with a UserType value for an avatar change.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.presentation.client.UserType

data class ChangeAvatarRequest(
    val base64:String,
    val userType:UserType
)

/*
 * Pairs a user id with a resource, either of which may be null.
 */
package com.norbevia.app.domain.presentation.apps

data class ConnectedApp(
    val userId:String?,
    val resource:String?
)

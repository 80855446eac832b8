/*
 * Holds a user's numeric id and display name, with value-based equality.
 */
package com.norbevia.app.domain.presentation.communities

data class UserMention(val id: Int,
                       val name: String)

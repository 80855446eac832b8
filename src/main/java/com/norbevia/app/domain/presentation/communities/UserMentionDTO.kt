/*
 * Plain data holder for a user's id and name, with structural equality.
 */
package com.norbevia.app.domain.presentation.communities

data class UserMentionDTO(val id: Int, val name: String)

/*
 * Holds a user ID with nullable member and coach IDs; it is not a data class, so equality is by
 * reference.
 */
package com.norbevia.app.domain.structure.request

class SwitchAccountRequest(
	val user_id: Int,
	val member_id: Int?,
	val coach_id: Int?
)

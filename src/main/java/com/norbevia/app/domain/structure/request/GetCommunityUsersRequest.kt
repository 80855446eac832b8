/*
 * Wraps the single id that a community users request carries.
 */
package com.norbevia.app.domain.structure.request

data class GetCommunityUsersRequest(val id: Int)

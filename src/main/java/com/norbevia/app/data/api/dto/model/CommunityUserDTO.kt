/*
 * Pairs a user id with its UserDTO; equality and hashing use only user_id and ignore the user's
 * contents.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityUserDTO(
    val user_id: Int,
    val user: UserDTO
) {
    // Community users are identified by their user id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityUserDTO

        if (user_id != other.user_id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing by user_id alone matches equals, so hashed sets keep one entry per user id.
        return user_id
    }
}

package com.norbevia.app.data.operation.user.profile

import com.norbevia.app.domain.presentation.client.UserType

/**
 * The appConfig UserProfileMapper reads the organization with. Coaches, also while they
 * impersonate a client, are "COACH"; clients are "MEMBER".
 */
internal fun UserType.profileConfig(): String = when (this) {
    // An impersonating coach keeps the coach reading, not the client's.
    UserType.COACH, UserType.IMPERSONATED -> "COACH"
    UserType.CLIENT -> "MEMBER"
}

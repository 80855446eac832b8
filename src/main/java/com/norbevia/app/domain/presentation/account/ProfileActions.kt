/*
 * Lists four profile actions: avatar, timezone, automatic timezone and change password.
 */
package com.norbevia.app.domain.presentation.account

enum class ProfileActions {
    AVATAR, TIMEZONE, AUTOMATICALLY_TIMEZONE, CHANGE_PASSWORD
}

/*
 * Module-internal enum with three constants: notification, mentions-and-reactions, message.
 */
package com.norbevia.app.domain.presentation.communities

internal enum class PostOrigin {
    NOTIFICATION,
    MENTIONSANDREACTIONS,
    MESSAGE
}

/*
 * Three post modes: none, edit and reply.
 */
package com.norbevia.app.domain.presentation.communities

enum class PostMode{
    NONE, EDIT, REPLY
}

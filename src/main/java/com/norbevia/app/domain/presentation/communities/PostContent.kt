/*
 * Holds only a post's description text.
 */
package com.norbevia.app.domain.presentation.communities

data class PostContent (
    val description: String
)

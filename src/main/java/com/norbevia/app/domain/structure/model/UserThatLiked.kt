/*
 * Holds just a name and an avatar URL, with no id.
 */
package com.norbevia.app.domain.structure.model

data class UserThatLiked(val name: String, val avatarUrl: String)

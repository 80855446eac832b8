/*
 * Pairs an integer id with a name and an avatar URL.
 */
package com.norbevia.app.domain.structure.model

data class UserPost(val id: Int, val name: String, val avatarUrl: String)

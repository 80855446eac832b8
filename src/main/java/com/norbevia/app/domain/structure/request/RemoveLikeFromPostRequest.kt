/*
 * Holds the integer id of a single like.
 */
package com.norbevia.app.domain.structure.request

data class RemoveLikeFromPostRequest(
    val likeId: Int,
)

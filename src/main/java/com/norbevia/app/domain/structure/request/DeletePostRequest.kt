/*
 * Data class identifying a post solely by its integer postId.
 */
package com.norbevia.app.domain.structure.request

data class DeletePostRequest(val postId: Int) {
}

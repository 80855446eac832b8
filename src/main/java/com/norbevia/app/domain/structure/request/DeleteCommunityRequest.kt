/*
 * Data class carrying only the integer id of a community to delete.
 */
package com.norbevia.app.domain.structure.request

data class DeleteCommunityRequest(val id: Int) {
}

/*
 * Wraps one ClientListItem as the only value of the request.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.ClientListItem

data class GetClientRequest(val client: ClientListItem) {

}

/*
 * Wraps a single NewClient value as an immutable data-class request.
 */
package com.norbevia.app.domain.structure.request

data class ClientRequest(val client: NewClient) {

}

/*
 * Data class whose only content is the isClientApp flag.
 */
package com.norbevia.app.domain.structure.request

data class GetAvailableAccountsRequest(val isClientApp: Boolean) {

}

/*
 * Sealed choice of two cases: Client carries no data, while Coach carries a clientId string.
 */
package com.norbevia.app.domain.structure.request

sealed class GetAlbumListRequest {
    object Client: GetAlbumListRequest()
    data class Coach(val clientId: String): GetAlbumListRequest()
}

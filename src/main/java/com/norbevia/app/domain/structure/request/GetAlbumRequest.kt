/*
 * Pairs an AlbumList.Item with the GetAlbumListRequest kept as its origin.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.AlbumList

data class GetAlbumRequest(
    val album: AlbumList.Item,
    val origin: GetAlbumListRequest
) {
}

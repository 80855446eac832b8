package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.GetAlbumListRequest

import io.reactivex.Observable

/**
 * Photo albums of a client: a client's own albums, or a coached client's.
 */
interface AlbumListView : View {

    /**
     * Whose albums are listed.
     */
    val request: GetAlbumListRequest

    /**
     * Each emission loads the list again.
     */
    val reloadTrigger: Observable<Unit>

    /**
     * Emits the clicked item, which the presenter hands to openAlbum as is.
     */
    val itemClickTrigger: Observable<AlbumList.Item>

    /**
     * Called with the answer of every reload that was not overtaken.
     */
    fun displayList(list: AlbumList)

    fun openAlbum(item: AlbumList.Item)
}

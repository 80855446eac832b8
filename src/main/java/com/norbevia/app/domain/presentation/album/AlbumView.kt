/*
 * The album screen contract: the album key and origin request, a display callback, four input
 * streams and three navigation calls.
 */
package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import com.norbevia.app.domain.structure.request.GetAlbumListRequest

import io.reactivex.Observable

interface AlbumView : View {

    /**
     * Read by AlbumPresenter once, when it subscribes, together with originRequest.
     */
    val request: AlbumList.Item

    val originRequest: GetAlbumListRequest

    fun displayAlbum(album: Album)

    /**
     * The only source of loads: nothing is shown until this emits.
     */
    val reloadAlbumTrigger: Observable<Unit>

    /**
     * The emitted index is passed unchanged to openPhotoBrowse.
     */
    val positionClickTrigger: Observable<Int>

    /**
     * Each value is used as the image URL of an AddPhotoRequest.
     */
    val photoUploadTrigger: Observable<String>

    val compareClickTrigger: Observable<Unit>

    fun openPhotoCompare(album: Album, topPosition: Int, bottomPosition: Int)

    fun openPhotoBrowse(album: Album, position: Int)

    fun openCalendarPreview(addPhotoRequest: AddPhotoRequest)
}

/*
 * Loads an album on request and routes the view's clicks to navigation using the most recently
 * loaded album. Every reload result goes into albumSubject, which feeds displayAlbum. The compare,
 * position and upload streams read that same subject through withLatestFrom. No album exists until
 * reloadAlbumTrigger emits and the operation returns one, so clicks before that are dropped.
 */
package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.request.AddPhotoRequest
import com.norbevia.app.domain.structure.request.GetAlbumRequest

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

class AlbumPresenter(
        private val getAlbumOperation: Operation<GetAlbumRequest, Album>,
        private val addPhotoOperation: Operation<AddPhotoRequest, Album>) : Presenter<AlbumView>() {

    override fun onSubscribed(view: AlbumView) {
        // Built once per subscription, so every reload fetches the same album.
        val request = GetAlbumRequest(view.request, view.originRequest)
        // A BehaviorSubject keeps the latest album, which withLatestFrom needs.
        val albumSubject = BehaviorSubject.create<Album>()

        albumSubject
                .subscribe(view::displayAlbum)
                .disposedBy(view)

        view.compareClickTrigger
                .withLatestFrom(albumSubject) { _, album -> album }
                .subscribe { view.openPhotoCompare(it, 0, it.photos.size - 1) }
                .disposedBy(view)

        view.positionClickTrigger
                .withLatestFrom(albumSubject) { position, album -> position to album }
                .subscribe { (position, album) -> view.openPhotoBrowse(album, position) }
                .disposedBy(view)

        view.photoUploadTrigger
                .withLatestFrom(albumSubject) { imageUrl: String, album ->
                    AddPhotoRequest(album, imageUrl, view.originRequest, "")
                }
                .subscribe { view.openCalendarPreview(it) }
                .disposedBy(view)

        view.reloadAlbumTrigger
                .flatMap { getAlbumOperation(request).runWith(view, true, true, true) }
                .subscribe { albumSubject.onNext(it) }
                .disposedBy(view)
    }
}

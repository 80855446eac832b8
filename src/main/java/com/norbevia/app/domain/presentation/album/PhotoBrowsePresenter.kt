/*
 * Deletes an album photo each time the view asks. It then tells the view through photoDeleted.
 */
package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.DeleteAlbumPhotoRequest

class PhotoBrowsePresenter(
        private val deletePhotoOperation: Operation<DeleteAlbumPhotoRequest, Unit>) : Presenter<PhotoBrowseView>() {

    override fun onSubscribed(view: PhotoBrowseView) {
        view.photoDeleteTrigger
                .flatMap { deletePhotoOperation(DeleteAlbumPhotoRequest(it)).runWith(view, true, true, true) }
                .subscribe { view.photoDeleted() }
                .disposedBy(view)
    }
}

package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.request.GetAlbumListRequest

/**
 * Loads the albums of [AlbumListView.request] on each reload and opens the one clicked.
 */
class AlbumListPresenter(
    private val getAlbumListOperation: Operation<GetAlbumListRequest, AlbumList>
) : Presenter<AlbumListView>() {

    /**
     * view.request is read on each reload, so a changed request applies from the next reload on.
     */
    override fun onSubscribed(view: AlbumListView) {
        // switchMap drops the answer of a reload that a newer reload has overtaken.
        view.reloadTrigger
            .switchMap { getAlbumListOperation(view.request).runWith(view, true, false, true) }
            .subscribe(view::displayList)
            .disposedBy(view)

        // A click opens the album directly, with no request.
        view.itemClickTrigger
            .subscribe(view::openAlbum)
            .disposedBy(view)
    }
}

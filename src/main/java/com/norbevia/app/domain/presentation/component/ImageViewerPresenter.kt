/*
 * Turns each share request from the view into an image download, then gives the saved file back to
 * the view as content to share. Loading is switched on for each request and switched off only once
 * the download yields a non-null path.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ContentType
import java.net.URL

class ImageViewerPresenter(
        val imageDownloader: Operation<URL, DownloadedImage>
) : Presenter<ImageViewerView>(){

    override fun onSubscribed(view: ImageViewerView) {
        val disposable = view.shareImageTrigger.subscribe { urlSharing ->
            view.setLoading(true)
            // URL() throws MalformedURLException for an invalid url string, before any download
            // runs.
            imageDownloader.invoke(URL(urlSharing.url))
                    .runWith(view, true, true, true)
                    .subscribe { downloadedImage ->
                        val path = downloadedImage.path
                        if(path != null){
                            view.setLoading(false)
                            val contentToShare = ContentToShare(urlSharing.name, path, ContentType.IMAGE)
                            view.displayShareContent(contentToShare)
                        }
                    }
        }
        disposable.disposedBy(view)
    }
}

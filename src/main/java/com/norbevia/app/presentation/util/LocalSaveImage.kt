/*
 * Downloads an image from a URL, decodes it to a bitmap, saves it to internal storage and emits
 * the stored URI as a DownloadedImage.
 */
package com.norbevia.app.presentation.util

import android.content.Context
import android.graphics.BitmapFactory

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.presentation.util.extension.saveToInternalStorage

import io.reactivex.Observable

import java.net.URL

class LocalSaveImage(private val context: Context) : Operation<URL, DownloadedImage> {
    override fun invoke(input: URL): Observable<DownloadedImage> =
        Observable.create<DownloadedImage> {
            // The download runs only when the Observable is subscribed, on the subscriber's
            // thread.
            val bmp = BitmapFactory.decodeStream(input.openStream())
            val uri = bmp.saveToInternalStorage(context)

            it.onNext(DownloadedImage(uri))
        }
}

/*
 * Turns a streak share request into a downloaded image. One operation resolves the image URL, and
 * a second operation downloads it. Each image or error is pushed into the emitter of the returned
 * observable.
 */
package com.norbevia.app.domain.presentation.streaks

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.request.ShareMemberStreakRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.URL

class FetchAndPersistStreaksImage(private val getMemberStreaksOperation: Operation<ShareMemberStreakRequest, URL>,
                                  private val imageDownloader: Operation<URL, DownloadedImage>) : Operation<ShareMemberStreakRequest, DownloadedImage> {

    /**
     * Only userID and organizationId are copied into the new request, and an error from either
     * step reaches the emitter through onErrorReturn.
     */
    override fun invoke(input: ShareMemberStreakRequest): Observable<DownloadedImage> = Observable.create { emitter ->

           getMemberStreaksOperation.invoke(ShareMemberStreakRequest(input.userID, input.organizationId))
                   .map { imageURL ->
                       val output = imageDownloader.invoke(imageURL)
                           // Each downloaded image is emitted as it arrives, and the value map
                           // returns is discarded.
                           output.map {
                               emitter.onNext(it)
                           }.onErrorReturn {
                               emitter.onError(it)
                               Optional.empty<Unit>().value
                           }.subscribe({ }, { })
                    }.onErrorReturn {
                        emitter.onError(it)
                        Optional.empty<Disposable>().value
                    }.subscribe({ }, { })
    }

}

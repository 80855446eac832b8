/*
 * Collects date and time strings from the view and, on each submit tap, reads the chosen photo
 * file, encodes it as Base64 and sends it with the album and origin to the add-photo operation.
 * Date and time are cached in behavior subjects so the submit handler can read their latest values
 * at tap time. Each tap starts its own inner subscription, which closes the view on success, and
 * also on failure after the error is reported.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.request.AddPhotoRequest

import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.util.Base64
import java.util.Calendar

class AddPhotoMetricPresenter(
    private val addMetricOperation: Operation<AddPhotoRequest, Album>
) : Presenter<PhotoMetricView>() {

    override fun onSubscribed(view: PhotoMetricView) {
        val requestSubject = Optional.behaviorSubject<AddPhotoRequest>()
        val dateSubject = BehaviorSubject.create<String>()
        val timeSubject = BehaviorSubject.create<String>()

        view.dateTrigger
            .map { dateSubject.onNext(it) }
            .subscribe()
            .disposedBy(view)

        view.timeTrigger
            .map { timeSubject.onNext(it) }
            .subscribe()
            .disposedBy(view)


        view.submitTrigger
            .map {
                val group = view.request!!.album
                val base64 = Base64.getEncoder().encodeToString(File(view.request!!.base64).readBytes())
                val metricType = view.originRequest!!
                // Joins the date and time with a literal T between them; when no date has been
                // chosen yet, the Calendar object's string form takes the date's place.
                val date = "${dateSubject.value ?: Calendar.getInstance()}T${timeSubject.value}"

                val addPhotoRequest = AddPhotoRequest(
                    album = group,
                    base64 = base64,
                    origin = metricType,
                    measured_at = date
                )

                addMetricOperation(addPhotoRequest)
                    .runWith(view, true, true, true)
                    .onErrorReturn {
                        view.onRequestFail(it)
                        // An empty placeholder album lets the chain finish normally, so the
                        // subscriber below still closes the view after the failure has been
                        // reported.
                        return@onErrorReturn Album("", arrayListOf())
                    }
                    .subscribe { view.close() }
            }
            .subscribe()
            .disposedBy(view)
    }
}

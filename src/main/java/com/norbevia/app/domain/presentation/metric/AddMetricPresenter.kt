/*
 * Builds an add-metric request from the view's value and day inputs and submits it. The latest
 * combination is held in an optional behavior subject: whether it holds a request decides if
 * submit is enabled, and a submit tap reads the latest request, drops it when empty, runs the
 * operation through runWith and closes the view once it emits.
 */
package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.filterNotEmpty
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.AddMetricRequest

import io.reactivex.rxkotlin.withLatestFrom

class AddMetricPresenter(
    private val addMetricOperation: Operation<AddMetricRequest, Unit>
) : Presenter<AddMetricView>() {

    override fun onSubscribed(view: AddMetricView) {
        val requestSubject = Optional.behaviorSubject<AddMetricRequest>()

        view.valueTrigger.combineLatest(view.dayTrigger) { value, day ->
            value.toDoubleOrNull()?.let {
                AddMetricRequest(
                    metric = view.request,
                    day = day,
                    value = it,
                    origin = view.originRequest
                )
            }.toOptional()
        }
            .subscribe { requestSubject.onNext(it) }
            .disposedBy(view)

        requestSubject
            .map { it.value != null }
            .subscribe(view::setSubmitEnabled)
            .disposedBy(view)

        view.submitTrigger
            .withLatestFrom(requestSubject, { _, request -> request })
            .filterNotEmpty()
            .flatMap { request -> addMetricOperation(request).runWith(view, true, true, true) }
            .subscribe { view.close() }
            .disposedBy(view)
    }
}

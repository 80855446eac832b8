/*
 * Handles the report-a-post screen. Typed reason text goes into one shared subject, which both
 * turns the report control on or off and supplies the reason when a report is triggered. The
 * request is then sent, with loading shown until the operation emits, and the view is closed.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.ReportPostRequest
import io.reactivex.subjects.BehaviorSubject

class ReportPostPresenter(
    val reportPostOperation: Operation<ReportPostRequest, Unit>
) : Presenter<ReportPostView>() {

    override fun onSubscribed(view: ReportPostView) {
        // The latest reason is kept so that each report tap can be paired with the current text.
        val request = Optional.behaviorSubject<String>()
        // Wired before the trigger chain so the subject is fed from the view's text input.
        subscribeToReportPost(view, request)
        view.reportTrigger
            .withLatestFrom(request) { post, reason -> ReportPostRequest(post.id, reason.value!!) }
            .flatMap {
                // Loading is cleared only in the map below, after the operation emits a result.
                view.setLoading(true)
                reportPostOperation(it)
                    .runWith(view, true, true, true)
                    .map { view.setLoading(false); view.close() }
            }
            .subscribe()
            .disposedBy(view)
    }

    private fun subscribeToReportPost(view: ReportPostView, requestSubject: BehaviorSubject<Optional<String>>) {
        view.searchValueTrigger
            .map { it.toOptional() }
            .subscribe(requestSubject::onNext)
            .disposedBy(view)

        // Reporting is only possible once a non-blank reason has been entered
        requestSubject
            .map { !it.value.isNullOrBlank() }
            .subscribe(view::setReportState)
            .disposedBy(view)
    }
}

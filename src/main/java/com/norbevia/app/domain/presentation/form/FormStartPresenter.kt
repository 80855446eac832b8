/*
 * Drives the form's start screen. Every start click is forwarded to `notifyStart`, and once that
 * subscription is bound to the view, the title, description and question count are shown.
 */
package com.norbevia.app.domain.presentation.form

import com.norbevia.app.domain.architecture.mvp.Presenter

class FormStartPresenter : Presenter<FormStartView>() {

    override fun onSubscribed(view: FormStartView) {
        val disposable = view.startClickTrigger.map {
            view.notifyStart()
        }
            .subscribe()
        disposable.disposedBy(view)

        view.present(view.content.title, view.content.description, view.content.questions.size)
    }

}

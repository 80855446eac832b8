/*
 * Calls presentMain to move to the main screen each time the view's agree trigger emits, until the
 * view is disposed.
 */
package com.norbevia.app.domain.presentation.termsAndConditions

import com.norbevia.app.domain.architecture.mvp.Presenter

class TermsAndConditionsPresenter : Presenter<TermsAndConditionsView>() {

    override fun onSubscribed(view: TermsAndConditionsView) {
        view.agreeTrigger.map {
            view.presentMain()
        }.subscribe()
            .disposedBy(view)

    }

}

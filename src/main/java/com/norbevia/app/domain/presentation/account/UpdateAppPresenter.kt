/*
 * Turns the update screen's two button streams into view actions: close dismisses the screen,
 * update-now calls openPlayStore.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.Presenter

class UpdateAppPresenter : Presenter<UpdateAppView>() {

    override fun onSubscribed(view: UpdateAppView) {
        view.closeTrigger
                .map { view.close() }
                .subscribe()
                .disposedBy(view)

        view.updateNowTrigger
                .map { view.openPlayStore() }
                .subscribe()
                .disposedBy(view)
    }
}

/*
 * Each emission of the view's info trigger asks the view to open the store page for one fixed
 * package name, and the subscription is handed to disposedBy with the view.
 */
package com.norbevia.app.domain.presentation.health

import com.norbevia.app.domain.architecture.mvp.Presenter

class HealthConnectInfoPresenter : Presenter<HealthConnectInfoView>() {

    override fun onSubscribed(view: HealthConnectInfoView) {
        view.healthConnectInfoTrigger
            .map { view.openPlayStore("com.google.android.apps.healthdata") }
            .subscribe()
            .disposedBy(view)
    }
}

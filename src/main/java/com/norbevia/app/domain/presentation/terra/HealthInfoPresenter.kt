/*
 * Each of the view's two triggers opens a store page for its own fixed package name. Both
 * subscriptions are tied to the view, so they end when it is disposed.
 */
package com.norbevia.app.domain.presentation.terra

import com.norbevia.app.domain.architecture.mvp.Presenter

class HealthInfoPresenter : Presenter<HealthInfoView>() {

    override fun onSubscribed(view: HealthInfoView) {
        view.healthInfoTrigger.map {
            view.openPlayStore("com.sec.android.app.shealth")
        }.subscribe()
            .disposedBy(view)

        view.healthPlatformTrigger.map {
            view.openPlayStore("com.samsung.android.service.health")
        }.subscribe()
            .disposedBy(view)
    }

}

/*
 * Shows a client in the top bar only when an impersonated profile exists. On subscription it asks
 * whether a local "Client" object is impersonated. Only on true does it fetch the local profile
 * and hand it to the view. Both chains are bound to the view through disposedBy.
 */
package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.LocalObjectQuery

class CustomTopBarPresenter(
    private val hasImpersonatedProfile: Operation<LocalObjectQuery, Boolean>,
    private val getLocalProfile: Operation<Unit, Client>
) : Presenter<CustomTopBarView>() {

    override fun onSubscribed(view: CustomTopBarView) {
        hasImpersonatedProfile(LocalObjectQuery("Client"))
            .runWith(view, true, false, false)
            .map { hasImpersonatedClient ->
                if (hasImpersonatedClient) {
                    // The nested fetch starts only for a true result and has its own disposal
                    // binding, separate from the outer chain.
                    getLocalProfile(Unit)
                        .runWith(view, true, true, true)
                        .map { client -> view.presentContent(client) }
                        .subscribe()
                        .disposedBy(view)
                }
            }
            .subscribe()
            .disposedBy(view)
    }

}

/*
 * Picks what the client data screen shows from the view's user type. Impersonated users get the
 * locally stored profile loaded and presented. Any other type, null included, gets the client
 * fragment.
 */
package com.norbevia.app.domain.presentation.data

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Client

class ClientDataPresenter(private val getLocalProfile: Operation<Unit, Client>) : Presenter<ClientDataView>(){
    override fun onSubscribed(view: ClientDataView) {
        if (view.userType == UserType.IMPERSONATED){
            getLocalProfile.invoke(Unit).runWith(view, true, false, false).subscribe { client ->
                view.presentImpersonated(client)
            }.disposedBy(view)
        } else {
            view.presentClientFragment()
        }

    }
}

/*
 * Turns each coach click from the view into a client lookup and shows the fetched client on the
 * view. Wiring happens once in onSubscribed, and the subscription is released through the view's
 * disposal.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.domain.structure.request.GetClientRequest

class CoachMessagePresenter(private val getClientOperation: Operation<GetClientRequest, Client>) : Presenter<CoachMessageView>() {

    override fun onSubscribed(view: CoachMessageView) {
        view.clientClickTrigger
                .flatMap {
                    // Builds a minimal list item from the click: the numeric user id as a string,
                    // the name or an empty string when null, and the remaining fields blank or
                    // null.
                    getClientOperation(GetClientRequest(
                            ClientListItem(it.userId.toString(), it.name ?: "", "", null, null)))
                            .runWith(view, true, true, true)
                }.subscribe(view::openClientDisplay)
                .disposedBy(view)
    }
}

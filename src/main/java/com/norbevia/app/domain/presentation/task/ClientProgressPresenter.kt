/*
 * When a view subscribes, loads the locally stored client profile and passes the client's id to
 * that view. disposedBy ties the subscription to the view.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client

class ClientProgressPresenter(private val getLocalProfile: Operation<Unit, Client>) : Presenter<ProgressClientView>() {

    override fun onSubscribed(view: ProgressClientView) {
        val output = getLocalProfile.invoke(Unit)
        output.runWith(view, true, false, false)
                .map {
                    it
                }
                .subscribe({

                    // An exception thrown by the view here is caught and only printed, so it never
                    // reaches the subscription's error path.
                    try {
                        view.displayClientProgress(it.id)
                    } catch (e: Throwable) {
                        println("Avoid exception on transition of States when Upgrade screen happens")
                    }

                }).disposedBy(view)
    }
}

/*
 * Logs the user out from the archived-client screen: each logOut emission starts the logout
 * operation, and when that emits, the view is sent to login.
 */
package com.norbevia.app.domain.presentation.archived

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

class ArchivedClientPresenter(private val logoutOperation: Operation<Unit, Unit>) : Presenter<ArchivedClientView>() {

  override fun onSubscribed(view: ArchivedClientView) {
    // The map is used only for side effects; without the trailing subscribe() it would never run.
    view.logOut.map {
      logoutOperation(Unit)
          .runWith(view, true, true)
          .subscribe {
            view.presentLogin()
          }
          .disposedBy(view)
    }
        .subscribe()
        .disposedBy(view)
  }
}

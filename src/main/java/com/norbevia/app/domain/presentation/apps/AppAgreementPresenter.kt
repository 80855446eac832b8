/*
 * Picks which state the view shows when it subscribes: already connected, finishing a connection
 * from a redirect code, or the agreement. It also turns each app the view emits on its disconnect
 * stream into a disconnect request, then navigates to the connected apps list.
 */
package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.ConnectCronometerRequest
import com.norbevia.app.domain.structure.request.DisconnectAppRequest

class AppAgreementPresenter(
  val connectCronometerOperation: Operation<ConnectCronometerRequest, Unit>,
  val disconnectAppOperation: Operation<DisconnectAppRequest, Unit>
) : Presenter<AppAgreementView>() {
  override fun onSubscribed(view: AppAgreementView) {
    // The connected state is checked before the redirect code, and a null app falls through to the
    // redirect check.
    if (view.app?.connected == true) {
      view.presentConnected()
    } else if (view.redirectCode != null) {
      view.setLoading(true)
      connectCronometerOperation(ConnectCronometerRequest(view.redirectCode!!)).runWith(view, true, true, true).subscribe {
        view.setLoading(false)
        view.presentConnected()
      }.disposedBy(view)
    } else {
      view.presentAppAgreement()
    }
    // This runs after every branch, so disconnect events are handled whichever state was
    // presented.
    view.disconnectApp.map { appType ->
      view.setLoading(true)
      disconnectAppOperation(DisconnectAppRequest(appType.app)).runWith(view, true, true, true).subscribe {
        view.setLoading(false)
        view.navigateToConnectedApps()
      }.disposedBy(view)
    }.subscribe().disposedBy(view)
  }
}

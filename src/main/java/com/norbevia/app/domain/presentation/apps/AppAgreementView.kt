/*
 * The presenter reads app, redirectCode and the disconnectApp stream to pick a state, then calls
 * the present and navigate methods.
 */
package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import io.reactivex.Observable

interface AppAgreementView : View {
  val app:ConnectedAppItem?
  val redirectCode:String?
  val disconnectApp: Observable<ConnectedAppItem>
  fun hideContents()
  fun agree()
  fun presentAppAgreement()
  fun presentConnected()
  fun doNotAgree()
  fun navigateToConnectedApps()
}

package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListItem

import io.reactivex.Observable

/**
 * The interface for ClientComplianceView.
 *
 * MVP view of [ClientCompliancePresenter].
 */
interface ClientComplianceView: View {
  /**
   * An observable that triggers when a client list item is clicked.
   */
  val clientClickTrigger: Observable<ClientListItem>

  /**
   * An observable that triggers when a tab is clicked.
   */
  val tabChangeTrigger: Observable<Client.Compliance>

  /**
   * An observable that triggers when a user enters search text.
   */
  val searchValueTrigger: Observable<String>

  /**
   * An observable that triggers when the reload event is initiated.
   */
  val reloadTrigger: Observable<Unit>

  /**
   * Displays the list of items.
   *
   * @param items The items to display.
   */
  fun displayItems(items: List<ClientListItem>)

  /**
   * Opens the display of the given [Client].
   *
   * @param request The client to display.
   */
  fun openClientDisplay(request: Client)
}

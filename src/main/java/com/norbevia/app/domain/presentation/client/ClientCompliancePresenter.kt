/*
 * Reloads the compliance client list whenever the view asks for it, narrows the list to the
 * selected compliance tab and the search text, and shows the result in the view. A click on a
 * client loads that client and opens it. Two behavior subjects join these steps: one holds the
 * latest loaded list and one holds the latest filtered list. Each subscription is passed to
 * disposedBy with the view.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListCompliance
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.domain.structure.request.GetClientRequest

import io.reactivex.subjects.BehaviorSubject

/**
 * The class for ClientCompliancePresenter.
 *
 * MVP presenter of [ClientComplianceView].
 *
 * @param getClientListOperation Operation to get items for this presenter.
 * @param getClientOperation The operation used to get the selected client.
 */
class ClientCompliancePresenter(
  private val getClientListOperation: Operation<Unit, ClientListCompliance>,
  private val getClientOperation: Operation<GetClientRequest, Client>
): Presenter<ClientComplianceView>() {
  override fun onSubscribed(view: ClientComplianceView) {
    // This holds the latest loaded list, so a change of tab or search filters it again without
    // another load.
    val itemsStream: BehaviorSubject<ClientListCompliance> = BehaviorSubject.create()
    val itemDisplayStream: BehaviorSubject<List<ClientListItem>> = BehaviorSubject.create()

    itemDisplayStream
        .subscribe(view::displayItems)
        .disposedBy(view)

    view
        .reloadTrigger
        .flatMap<ClientListCompliance>({
          // Each reload runs the list operation again, and flatMap passes every result on to
          // itemsStream.
          getClientListOperation.invoke(Unit)
              .runWith(view, true, true, true)
        })
        .subscribe(itemsStream::onNext)
        .disposedBy(view)

    // Keep the clients of the selected tab, then narrow them by the search text
    view.tabChangeTrigger
        .combineLatest(itemsStream) { compliance: Client.Compliance, itemsResult: ClientListCompliance ->
          itemsResult.items.filter({
            // Only items whose compliance equals the selected tab pass.
            it.compliance == compliance
          })
        }
        .combineLatest(view.searchValueTrigger) { itemsResult: List<ClientListItem>, search: String ->
          val formattedSearch = search.trim().toString().toLowerCase()
          // For example, the search "  Ann " becomes "ann" and matches the name "Joanna", because
          // both sides are lowercased.
          if (!formattedSearch.isEmpty()) {
            itemsResult.filter {
              it.name.toLowerCase().contains(formattedSearch)
            }
          } else {
            // An empty or whitespace-only search keeps the whole tab list.
            itemsResult
          }
        }
        .subscribe(itemDisplayStream::onNext)
        .disposedBy(view)

    view.clientClickTrigger
        .flatMap {
          // The clicked list item is wrapped in a request, and the loaded Client goes to
          // openClientDisplay.
          getClientOperation.invoke(GetClientRequest(it))
              .runWith(view, true, true, true)
        }
        .subscribe(view::openClientDisplay)
        .disposedBy(view)
  }
}

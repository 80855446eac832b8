/*
 * Loads a grouped client list, shows it with its own groups or regrouped by first letter, narrows
 * it by search text, and opens a clicked client. onSubscribed wires the view's trigger streams
 * into two BehaviorSubjects: one keeps the last loaded list, the other the last filtered groups
 * the view displays. Tab and loaded list are combined first, then combined with the search text
 * through applySearch.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.combineLatest
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.domain.structure.model.ClientListGrouped.ItemGroup
import com.norbevia.app.domain.structure.model.ClientListGrouped.Type
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.domain.structure.request.GetClientRequest
import io.reactivex.subjects.BehaviorSubject

class ClientGroupedPresenter(
    private val getClientListOperation: Operation<Unit, ClientListGrouped>,
    private val getClientOperation: Operation<GetClientRequest, Client>
) : Presenter<ClientGroupedView>() {

    override fun onSubscribed(view: ClientGroupedView) {
        // Keeps the latest loaded list so a tab or search change can regroup it without reloading.
        val subject = BehaviorSubject.create<ClientListGrouped>()
        val filterSubject = BehaviorSubject.create<List<ItemGroup>>()

        filterSubject.subscribe(view::displayGroups).disposedBy(view)

        view.reloadTrigger
            .flatMap {
                getClientListOperation.invoke(Unit)
                    .runWith(view, true, false, true)
            }
            .subscribe(subject::onNext)
            .disposedBy(view)

        // LETTER regroups across all groups by first letter; any other tab shows the groups as
        // loaded.
        view.tabChangeTrigger
            .combineLatest(subject) { type, list ->
                when (type) {
                    Type.LETTER -> groupByLetters(list)
                    else -> list.groups
                }
            }
            .combineLatest(view.searchValueTrigger, ::applySearch)
            .subscribe(filterSubject::onNext)
            .disposedBy(view)

        view.clientClickTrigger
            .flatMap {
                // Each clicked item is fetched as a full Client before the view opens it.
                getClientOperation.invoke(GetClientRequest(it))
                    .runWith(view, true, false, true)
            }
            .subscribe(view::openClientDisplay)
            .disposedBy(view)
    }

    // Regroups all distinct clients by the upper-cased first letter of their name.
    private fun groupByLetters(clientList: ClientListGrouped): List<ItemGroup> {
            // Example: groups X {1 bob, 2 amy} and Y {1 bob} give A [amy] then B [bob], with id 1
            // kept once.
            return clientList.groups
                .asSequence()
                .map { it.items }
                .flatten()
                .distinctBy { it.id }
                .groupBy { it.name.first().uppercaseChar() }
                .map { ItemGroup.Letter(name = it.key.toString(), items = it.value) }
                .sortedBy { it.name }
                .toList()
    }

    internal fun applySearch(groups: List<ItemGroup>, search: String): List<ItemGroup> {
        val searchTrimmed = search.trim().toLowerCase()
        // A blank or all-space search keeps the groups unchanged, though the final filter still
        // drops empty ones.
        val searchFiltered = when (searchTrimmed.isEmpty()) {
            true -> groups
            // Every group is rebuilt as a Letter with its original name and only the clients whose
            // lowercased name contains the text, so " Bo " keeps Bob.
            false -> groups.map {
                ItemGroup.Letter(
                    name = if (it::class == ItemGroup.Letter::class) {
                        (it as ItemGroup.Letter).name
                    } else {
                        (it as ItemGroup.Group).name
                    },
                    items = it.items.filter { client ->
                        client.name.toLowerCase().contains(searchTrimmed)
                    }
                )
            }
        }
        return searchFiltered.filter { it.items.isNotEmpty() }
    }
}

/*
 * Drives the connected-apps onboarding screen. Each reload signal runs the fetch operation and
 * caches the result in a BehaviorSubject. It then shows only the connected apps, as a subtitle, a
 * header, one row per app and a footer. Row clicks look up the cached app whose name matches the
 * row id and pass it to the view.
 */
package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.domain.structure.model.ConnectedAppList
import io.reactivex.subjects.BehaviorSubject

class ConnectedAppsOnBoardingPresenter(val getConnectedAppsOperation: Operation<Unit,ConnectedAppList>): Presenter<ConnectedAppsOnBoardingView>() {

    override fun onSubscribed(view: ConnectedAppsOnBoardingView) {

        // Holds the latest fetched list so that click handling can find apps without fetching
        // again; its value stays null until the first load finishes.
        val connectedApps = BehaviorSubject.create<ConnectedAppList>()

        view.reload.flatMap {
            getConnectedAppsOperation(Unit).runWith(view, true, true, true)
        }.subscribe {
            connectedApps.onNext(it)
            val list = it.list.filter { app -> app.connected }
            mutableListOf<ListItem>().also { listItems ->
                when(list.size){
                    // With no connected apps, presentApps still receives an empty list.
                    0 -> {
                    }
                    else -> {
                        listItems.add(ListItem.Subtitle(view.getTextContent("connected_apps")))
                        listItems.add(ListItem.Header())
                        // Only the last row has no divider; for example, three apps give dividers
                        // on rows 0 and 1 but not on row 2.
                        list.forEachIndexed { index: Int, app: ConnectedAppItem ->
                            listItems.add(ListItem.DisclosureItem(label = app.app, iconUrl = app.iconUrl, id = app.app, hasDivider = index < list.size - 1))
                        }
                        listItems.add(ListItem.Footer())
                    }
                }
                view.presentApps(listItems)
            }
        }.disposedBy(view)

        // Matches on the app name because rows use app.app as their id; clicks that arrive before
        // the first load do nothing, since the cached value is null.
        view.onItemClickTrigger.map { item ->
            connectedApps.value?.let { connectedAppsList ->
                connectedAppsList.list.filter { connectedApp -> connectedApp.app == item.id }.also { selectedApp ->
                    view.connectToApp(selectedApp.first())
                }
            }
            Unit
        }.subscribe().disposedBy(view)
    }
}

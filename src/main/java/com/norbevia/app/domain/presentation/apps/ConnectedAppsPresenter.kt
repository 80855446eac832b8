/*
 * Drives a connected-apps screen by wiring the view's event streams to operations and pushing
 * results back to the view. Each reload fetches the app list, keeps the latest copy in a
 * BehaviorSubject, and turns it into list items grouped into connected and available sections.
 * Item clicks look up the clicked app in that kept list. Terra connect events fetch a session URL
 * and open it, and user codes and connected apps are submitted both once at subscribe time and
 * whenever the view emits them.
 */
package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ConnectedAppList
import com.norbevia.app.domain.structure.model.TerraSessionResponse
import com.norbevia.app.domain.structure.request.ConnectAppRequest
import com.norbevia.app.domain.structure.request.GetTerraWidgetRequest
import com.norbevia.app.domain.structure.request.MacroFirstRequest
import io.reactivex.subjects.BehaviorSubject

class ConnectedAppsPresenter(val getConnectedAppsOperation: Operation<Unit, ConnectedAppList>,
                             val connectApp: Operation<ConnectAppRequest, Unit>,
                             val connectMacroFirst: Operation<MacroFirstRequest, Unit>,
                             val getTerraSession: Operation<GetTerraWidgetRequest, TerraSessionResponse>) : Presenter<ConnectedAppsView>() {

    override fun onSubscribed(view: ConnectedAppsView) {
        // Holds the most recent app list so the click handler can map an item id back to its app;
        // it has no value until the first reload emits.
        val subject = BehaviorSubject.create<ConnectedAppList>()

        view.onMacrosFirstConnect.map {
            onAppConected(view, it)
        }.subscribe().disposedBy(view)

        view.onAppConnected.map {
            onConectedApp(it, view)
        }.subscribe().disposedBy(view)

        // The view's current values are submitted right away, not just on later emissions; each
        // helper skips values it cannot use.
        onAppConected(view, view.userCode)
        onConectedApp(view.connectedApp, view)

        // A failed load is turned into an empty list, so the view shows no sections, and the
        // stream stays open for later reload triggers.
        view.reloadTrigger.flatMap {
            getConnectedAppsOperation(Unit).runWith(view, true, true, true).onErrorReturn {
                view.onRequestFail(it)
                ConnectedAppList(list = ArrayList())
            }
        }.subscribe {
            subject.onNext(it)

            // Filtering keeps the received order inside each group.
            val connectedApps = it.list.filter { it.connected }
            val disconnectedApps = it.list.filter{ !it.connected }
            val data = arrayListOf<ListItem>()

            // A non-empty group adds Subtitle, Header, one DisclosureItem per app, then Footer; an
            // empty group adds nothing. Only the last item in a group has no divider, so with 3
            // apps indices 0 and 1 get one and index 2 does not.
            if(connectedApps.isNotEmpty()) {
                data.add(ListItem.Subtitle(view.getTextContent("connected_apps")))
                data.add(ListItem.Header())
                connectedApps.forEachIndexed { index, connectedAppItem ->
                    data.add(ListItem.DisclosureItem(
                        id = connectedAppItem.app,
                        iconUrl = connectedAppItem.iconUrl,
                        label = connectedAppItem.name,
                        hasDivider = index < connectedApps.size-1)
                    )
                }
                data.add(ListItem.Footer())
            }

            if(disconnectedApps.isNotEmpty()) {
                data.add(ListItem.Subtitle(view.getTextContent("available_apps")))
                data.add(ListItem.Header())
                disconnectedApps.forEachIndexed { index, connectedAppItem ->
                    data.add(ListItem.DisclosureItem(
                        id = connectedAppItem.app,
                        iconUrl = connectedAppItem.iconUrl,
                        label = connectedAppItem.name,
                        hasDivider = index < disconnectedApps.size-1)
                    )
                }
                data.add(ListItem.Footer())
            }

            view.presentApps(data)

        }.disposedBy(view)

        view.terraConnectTrigger.flatMap {
            // Loading is cleared in the subscriber, which also receives the empty-URL fallback
            // after a failure, so the spinner stops either way while no page is opened.
            view.setLoading(true)
            getTerraSession(GetTerraWidgetRequest(view.terraDevId, it.app, view.terraApiKey)).runWith(view, true, true, true).onErrorReturn {
                view.onRequestFail(it)
                TerraSessionResponse("")
            }
        }.subscribe {
            view.setLoading(false)
            if (it.url.isNotEmpty()) view.presentConnectPage(it.url)
        }.disposedBy(view)

        // With no list loaded yet the click is ignored; first() throws NoSuchElementException if
        // no app in the kept list has the clicked id.
        view.onItemClickTrigger.map<Unit> { item ->
            subject.value?.let { value ->
                view.connectToApp(value.list.filter { it.app == item.id }.first())
            }
        }.subscribe().disposedBy(view)
    }


    private fun onConectedApp(connectedApp: ConnectedApp?, view: ConnectedAppsView) {
        // A request is sent only when both the app and its userId are non-null.
        if (connectedApp?.userId != null) {
            connectApp(ConnectAppRequest(connectedApp.userId, connectedApp.resource)).runWith(view, true, true, true).onErrorReturn { view.onRequestFail(it) }.subscribe { view.onConnect() }.disposedBy(view)
        }
    }

    /**
     * A successful request notifies the view through onConnect.
     */
    private fun onAppConected(view: ConnectedAppsView, userCode: String?) {
        // The code may also arrive as the literal text "null"
        if (userCode != null && userCode != "null") {
            connectMacroFirst(MacroFirstRequest(userCode)).runWith(view, true, true, true).onErrorReturn { view.onRequestFail(it) }.subscribe { view.onConnect() }.disposedBy(view)
        }
    }
}

package com.norbevia.app.domain.presentation.apps

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import io.reactivex.Observable

/**
 * Contract between the connected-apps screen and its presenter. Credentials and user identifiers
 * are read from the view as plain strings.
 */
interface ConnectedAppsView: View {

    /** Terra api key **/
    val terraApiKey: String

    /** Terra dev id **/
    val terraDevId: String

    /** Connected app **/
    val connectedApp: ConnectedApp

    /** Show app list on the view **/
    fun presentApps(apps: List<ListItem>)

    /** Show connect page for the given url **/
    fun presentConnectPage(url: String)

    /** Connect to app from list **/
    fun connectToApp(item: ConnectedAppItem)

    /**
     * Unlike the trigger observables, this is a direct call with no payload.
     */
    fun onConnect()

    /** List item click trigger **/
    val onItemClickTrigger: Observable<ListItem.DisclosureItem>

    /** Get UserId **/
    val userId : String

    /** Reload trigger **/
    val reloadTrigger: Observable<Unit>

    /** On connect app **/
    val onAppConnected: Observable<ConnectedApp>

    /** Connect terra trigger **/
    val terraConnectTrigger: Observable<ConnectedAppItem>

    /** Return user code **/
    val userCode: String

    /** On Macros First Connect **/
    val onMacrosFirstConnect: Observable<String>

    /** Handle Request Fail **/
    fun onRequestFail(throwable: Throwable)

    /**
     * Returns the text content associated with the specified id
     */
    fun getTextContent(id: String): String
}

/*
 * Declares what the connected-apps onboarding presenter needs from its screen: reload and
 * row-click streams, text lookup by id, list display, and connecting to a chosen app.
 */
package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import io.reactivex.Observable

interface ConnectedAppsOnBoardingView: View {
    val reload: Observable<Unit>
    fun getTextContent(id: String):String
    fun presentApps(items: List<ListItem>)
    val onItemClickTrigger: Observable<ListItem.DisclosureItem>
    fun connectToApp(first: ConnectedAppItem)
}

/*
 * Contract the presenter drives: input streams for reload, tab, search and click, and two outputs
 * for showing groups and opening a client.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListGrouped.ItemGroup
import com.norbevia.app.domain.structure.model.ClientListGrouped.Type
import com.norbevia.app.domain.structure.model.ClientListItem
import io.reactivex.Observable

interface ClientGroupedView : View {
    /**
     * Receives the groups after tab grouping and search filtering.
     */
    fun displayGroups(groups: List<ItemGroup>)

    fun openClientDisplay(request: Client)

    val clientClickTrigger: Observable<ClientListItem>
    val reloadTrigger: Observable<Unit>
    val searchValueTrigger: Observable<String>
    val tabChangeTrigger: Observable<Type>
}

/*
 * Shows grouped clients by passing each ClientListGrouped.ItemGroup to ClientGroupedBinder or
 * ClientGroupedLetterBinder. Both binders share one ClientGroupItemEntryManager, which by default
 * is built from onItemClick.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.presentation.front.adapter.binder.client.ClientGroupedBinder
import com.norbevia.app.presentation.front.adapter.binder.client.ClientGroupedLetterBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

internal class ClientGroupedAdapter(
    private val onItemClick: (ClientListItem) -> Unit,
    manager: ClientGroupItemEntryManager = ClientGroupItemEntryManager(onItemClick)
) : DataBinderAdapter<ClientListGrouped.ItemGroup>(
    ClientGroupedBinder(manager), ClientGroupedLetterBinder(manager)
)

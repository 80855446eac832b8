/*
 * Lists ClientListItem rows through one ItemComplianceBinder, which receives the item-click
 * callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class ClientComplianceAdapter(onItemClick: (ClientListItem) -> Unit) :
    DataBinderAdapter<ClientListItem>(ItemComplianceBinder(onItemClick))

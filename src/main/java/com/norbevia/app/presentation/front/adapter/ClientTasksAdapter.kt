/*
 * Shows ClientTask rows through a single ClientTaskBinder, which receives onSelect as its only
 * callback.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.presentation.front.adapter.binder.task.ClientTaskBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

internal class ClientTasksAdapter(onSelect: (ClientTask) -> Unit) :
    DataBinderAdapter<ClientTask>(
        ClientTaskBinder(onSelect)
    )

/*
 * Binds a client task row by showing its title and passing the ClientTask to onSelect when the row
 * is tapped.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.ClientTasksListItemBinding
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class ClientTaskBinder(
    val onSelect: (ClientTask) -> Unit
) : BaseAdapterDataBinder<ClientTask, ClientTasksListItemBinding>(
    ClientTask::class,
    R.layout.client_tasks_list_item
) {

    override fun onBind(
        viewBinding: ClientTasksListItemBinding,
        position: Int,
        item: ClientTask
    ) {
        val view = viewBinding.root
        viewBinding.title.text = item.title
        // The listener captures this bind's item, so a recycled view reports the task it currently
        // shows.
        view.setOnClickListener {
            onSelect(item)
        }
    }
}

/*
 * Binds a named client group to an expandable section, rebuilding its entry views through the
 * shared manager on every bind and letting the header toggle the section. Collapse state is kept
 * per group name in collapsedGroups and written only by the open listener. Layout setup and
 * restoring that state are posted, so they run after the view is laid out.
 */
package com.norbevia.app.presentation.front.adapter.binder.client

import android.view.animation.LinearInterpolator

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemClientGroupedGroupBinding
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.presentation.front.adapter.ClientGroupItemEntryManager
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.setOpenListener

class ClientGroupedBinder(
    val manager: ClientGroupItemEntryManager,
) : BaseAdapterDataBinder<ClientListGrouped.ItemGroup.Group, ItemClientGroupedGroupBinding>(
    dataClass = ClientListGrouped.ItemGroup.Group::class,
    layout = R.layout.item_client_grouped_group,
) {

    /**
     * Holds the names of collapsed groups and lives as long as this binder. Groups with equal
     * names share one state, and a group not in the set is restored expanded.
     */
    private val collapsedGroups = mutableSetOf<String>()

    override fun onBind(
        groupBinding: ItemClientGroupedGroupBinding,
        position: Int,
        item: ClientListGrouped.ItemGroup.Group,
    ): Unit = with(groupBinding.root) {
        groupBinding.name.text = item.name
        // Clears the entries left from this recycled view's previous bind before the current ones
        // are added.
        groupBinding.expandableItems.removeAllViews()

        // Only the last entry gets isLast true; an empty list adds nothing.
        item.items.forEachIndexed { index, itemEntry ->
            manager.addItem(
                parent = groupBinding.expandableItems,
                item = itemEntry,
                isLast = index == item.items.size - 1
            )
        }

        groupBinding.header.setOnClickListener {
            groupBinding.expandableItems.toggle()
        }
        post {
            groupBinding.expandableItems.initLayout()
            groupBinding.expandableItems.setOpenListener { isOpen ->
                if (isOpen) collapsedGroups.remove(item.name)
                else collapsedGroups.add(item.name)
                groupBinding.icon.setImageResource(
                    if (isOpen) R.drawable.icon_collapse
                    else R.drawable.icon_expand
                )
            }
            if (collapsedGroups.contains(item.name)) {
                groupBinding.expandableItems.collapse(0, LinearInterpolator())
            } else {
                groupBinding.expandableItems.expand(0, LinearInterpolator())
            }
        }
    }
}

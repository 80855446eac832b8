/*
 * Fills one client compliance row. It loads the avatar with Picasso, shows the name and a progress
 * string, gives that string the error color for at-risk clients, and sends taps on the row to
 * onItemClick.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemClientComplianceBinding
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ClientListItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.squareup.picasso.Picasso

class ItemComplianceBinder(
    private val onItemClick: (ClientListItem) -> Unit
) : BaseAdapterDataBinder<ClientListItem, ItemClientComplianceBinding>(
    ClientListItem::class, R.layout.item_client_compliance
) {
    override fun onBind(binding: ItemClientComplianceBinding, position: Int, item: ClientListItem) {
        Picasso.get().load(item.avatarUrl).into(binding.avatar)
        binding.name.setText(item.name)
        // Both format arguments are read through a safe call, so when progress is null the
        // compliance_status string is formatted with two null arguments.
        binding.compliance.setText(binding.root.context.getString(R.string.compliance_status, item.progress?.first, item.progress?.last))
        // Only AT_RISK gets the error color; every other compliance value, including null, gets
        // the primary text color.
        binding.compliance.setResourceColor(if (item.compliance == Client.Compliance.AT_RISK) R.color.text_error else R.color.text_primary)
        binding.root.setOnClickListener { onItemClick(item) }
    }
}

/*
 * Turns a named client group DTO into a Group, converting each client in it into a ClientListItem.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ClientGroupItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ClientListGrouped
import com.norbevia.app.domain.structure.model.ClientListItem

class ClientListGroupItemMapper : Mapper<ClientGroupItemDTO, ClientListGrouped.ItemGroup> {
    /**
     * The return type narrows ItemGroup to its Group case, so callers holding this class get the
     * concrete type.
     */
    override fun ClientGroupItemDTO.map(): ClientListGrouped.ItemGroup.Group {
        // The group DTO carries no compliance data, so compliance and progress are left null; an
        // empty clients list yields an empty group.
        return ClientListGrouped.ItemGroup.Group(
            name = name,
            items = clients.map { client ->
                ClientListItem(
                    id = client.id,
                    name = client.name,
                    avatarUrl = client.avatarUrl,
                    compliance = null,
                    progress = null
                )
            }
        )
    }
}

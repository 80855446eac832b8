/*
 * Builds a ClientListItem for the compliance list, taking status and progress from the nested
 * compliance DTO.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ClientListComplianceItemDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.ClientListItem

class ClientListComplianceItemMapper : Mapper<ClientListComplianceItemDTO, ClientListItem> {
    override fun ClientListComplianceItemDTO.map(): ClientListItem {
        // compliance.type goes through a new ClientComplianceMapper on each call; progress is the
        // range done..all, so 3 done of 5 gives 3..5.
        return ClientListItem(
            id = id,
            name = name,
            avatarUrl = avatarUrl,
            compliance = compliance.type.map(ClientComplianceMapper()),
            progress = compliance.done..compliance.all
        )
    }
}

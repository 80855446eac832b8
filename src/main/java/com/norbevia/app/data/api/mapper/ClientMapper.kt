package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ClientDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.structure.model.Client

/**
 * memberId comes from the member record and differs from the client id. Last-update values are
 * nullable and parsed only when present.
 */
class ClientMapper: Mapper<ClientDTO, Client> {
    override fun ClientDTO.map(): Client {
        return Client(
            id = id,
            memberId = member.id,
            name = name,
            email = email,
            avatarUrl = avatarUrl,
            conversationId = chatThreadId,
            details = Client.Details(
                compliance = compliance.type.map(ClientComplianceMapper()),
                progress = compliance.done..compliance.all,
                lastMessage = messageLastUpdate?.let { ApiDates.parseDay(it)  },
                lastMetric = metricsLastUpdate?.let { ApiDates.parseDay(it)  },
            )
        )
    }
}

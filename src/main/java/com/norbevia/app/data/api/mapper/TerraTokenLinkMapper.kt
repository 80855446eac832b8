/*
 * Flattens the nested result of a TerraTokenLinkDTO into a TerraTokenLink, copying session_id,
 * status and url as they are.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.TerraTokenLinkDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TerraTokenLink

class TerraTokenLinkMapper : Mapper<TerraTokenLinkDTO, TerraTokenLink> {

    override fun TerraTokenLinkDTO.map(): TerraTokenLink {
        return TerraTokenLink(
            result.session_id,
            result.status,
            result.url
        )
    }
}

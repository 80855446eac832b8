package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ResourcesFolderResultDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourcesInfo
import com.norbevia.app.domain.structure.model.ResourcesInfoList

/**
 * A null result gives an empty folder list; otherwise each folder keeps its id and title.
 */
class ResourcesFolderListMapper : Mapper<ResourcesFolderResultDTO, ResourcesInfoList> {
    /**
     * Keeps the server's order; entries are neither filtered nor deduplicated.
     */
    override fun ResourcesFolderResultDTO.map(): ResourcesInfoList =
        ResourcesInfoList(result.orEmpty().map { ResourcesInfo(it.id, it.title) })
}

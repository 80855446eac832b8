/*
 * Collects the tags of a tag response into a TagsInfoList, keeping each tag's id and name in
 * response order.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.ResultTagDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TagInfo
import com.norbevia.app.domain.structure.model.TagsInfoList

class TagInfoListMapper : Mapper<ResultTagDTO, TagsInfoList> {
    override fun ResultTagDTO.map(): TagsInfoList {
        val tags = mutableListOf<TagInfo>()
        // A null result produces an empty list instead of failing.
        result?.forEach {
            tags.add(TagInfo(it.id, it.name))
        }
        return TagsInfoList(tags)
    }

}

/*
 * Wraps a member's personal documents into one folder-style item: map builds a single
 * ResourceList.Item whose list holds the entries that resolveResources converts from the published
 * DTOs.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.PersonalListItemDTO
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.ResourceList

class PersonalListItemMapper(val memberId: String?) :
    Mapper<Array<PersonalListItemDTO>, List<ResourceList.Item>> {

    override fun Array<PersonalListItemDTO>.map(): List<ResourceList.Item> {
        val resources = resolveResources(this)
        return mutableListOf<ResourceList.Item>().apply {
            // The result always has exactly one element, even for an empty array, and a null
            // memberId gives that item an empty id.
            ResourceList.Item(
                id = memberId.orEmpty(),
                title = "Personal Docs",
                list = resources,
                attachmentUrl = ""
            ).also(::add)
        }
    }

    private fun resolveResources(resources: Array<PersonalListItemDTO>): List<ResourceList.Item> {
        val result: MutableList<ResourceList.Item> = mutableListOf()
        resources.forEach {
            // Unpublished documents are dropped; kept ones stay in input order and get an empty
            // id.
            if (it.published) {
                result.add(
                    ResourceList.Item(
                        "",
                        title = it.title,
                        created = ApiDates.parseDay(it.created_at).toDate(),
                        attachmentUrl = it.document_url
                    )
                )
            }
        }
        return result
    }
}

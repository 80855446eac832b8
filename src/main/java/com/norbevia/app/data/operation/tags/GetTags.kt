/*
 * Loads the coach tag list with a GET and maps it into TagsInfoList. Any request or parse error is
 * replaced by a DTO with a null payload before mapping.
 */
package com.norbevia.app.data.operation.tags

import com.norbevia.app.data.api.dto.model.ResultTagDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.TagInfoListMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.TagsInfoList
import io.reactivex.Observable

class GetTags(
    private val client: HttpClient
) : Operation<Unit, TagsInfoList> {

    override fun invoke(input: Unit): Observable<TagsInfoList> {
        // Because of onErrorReturn, a failed call emits whatever the mapper builds from
        // ResultTagDTO(null) rather than an error signal.
        return client.get("api/tags/get_coach_tags")
                .asObject(ResultTagDTO::class)
                .onErrorReturn { ResultTagDTO(null) }
                .map(TagInfoListMapper())
    }

}

/*
 * Sends a PUT to change a lesson's favorite state and maps the returned lesson DTO to a
 * ResourceList.Item. The query's favorite value is the negation of the request's isFavorite.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.api.dto.model.LessonListItemDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.LessonItemMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.PutLessonFavoriteRequest
import io.reactivex.Observable

/**
 * Operation marks lesson as a favorite or un-favorite.
 *
 * Input: [PutLessonFavoriteRequest] with resourceID and IsFavorite fields.
 * Output: [ResourceList.Item].
 **/
class PutLessonFavorite(
    private val client: HttpClient
) : Operation<PutLessonFavoriteRequest, ResourceList.Item> {

    override fun invoke(input: PutLessonFavoriteRequest): Observable<ResourceList.Item> {
        return client.put(getUrl(input))
            .asObject(LessonListItemDTO::class)
            .map(LessonItemMapper())
    }

    private fun getUrl(input: PutLessonFavoriteRequest): String {
        // A null isFavorite counts as false before negation. For example, resourceId 42 with
        // isFavorite true gives lesson_id=42&favorite=false, and with isFavorite false or null
        // gives lesson_id=42&favorite=true.
        return "api/old/lessons/favorite?lesson_id=${input.resourceId}&favorite=${!(input.isFavorite ?: false)}"
    }
}

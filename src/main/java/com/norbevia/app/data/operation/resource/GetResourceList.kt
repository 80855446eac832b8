/*
 * Loads one of several resource lists, choosing the endpoint and parser from the request's type.
 * Each branch maps its DTOs into list items. The shared trailing map then wraps the result in a
 * ResourceList backed by a mutable copy, so every type ends in the same shape.
 */
package com.norbevia.app.data.operation.resource

import com.norbevia.app.data.api.dto.model.AttachmentListItemDTO
import com.norbevia.app.data.api.dto.model.FolderListItemDTO
import com.norbevia.app.data.api.dto.model.LessonListItemDTO
import com.norbevia.app.data.api.dto.model.PersonalFolderItemDTO
import com.norbevia.app.data.api.dto.model.WorkoutHistoryListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.AttachmentListItemMapper
import com.norbevia.app.data.api.mapper.FolderListItemMapper
import com.norbevia.app.data.api.mapper.LessonListItemMapper
import com.norbevia.app.data.api.mapper.PersonalListItemMapper
import com.norbevia.app.data.api.mapper.WorkoutHistoryItemMapper
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceListRequest
import io.reactivex.Observable
import java.util.Date

class GetResourceList(private val client: HttpClient) : Operation<GetResourceListRequest, ResourceList> {

    /**
     * The when has no else branch, so it is exhaustive over the type enum, and every branch must
     * produce a list that the final map can wrap.
     */
    override fun invoke(input: GetResourceListRequest): Observable<ResourceList> = when (input.type) {
        GetResourceListRequest.Type.LESSONS -> client
                .get("/api/old/lessons")
                .asObject(Array<LessonListItemDTO>::class)
                .map { it.toList().map(LessonListItemMapper()) }
        // Uses the same endpoint as LESSONS and filters on the DTOs before mapping, keeping only
        // items whose favorite equals true.
        GetResourceListRequest.Type.LESSONS_FAVORITE -> client
                .get("/api/old/lessons")
                .asObject(Array<LessonListItemDTO>::class)
                .map { it.filter { it.favorite == true }.map(LessonListItemMapper()) }
        // Unlike the lesson branches, this endpoint is called without user or organization
        // parameters.
        GetResourceListRequest.Type.OTHER -> client
                .get("/api/old/resources/other")
                .asObject(Array<AttachmentListItemDTO>::class)
                .map { it.toList().map(AttachmentListItemMapper()) }
        // This query names the user "userId" rather than user_id. The response is a single object
        // whose result holds the items, and the mapper receives the user id.
        GetResourceListRequest.Type.PERSONAL_RESOURCES -> client
                .get("/api/old/resources/get_personal_resources?userId=${input.user_id}&organization_id=${input.organizationId}")
                .asObject(PersonalFolderItemDTO::class)
                .map { it.result.map(PersonalListItemMapper(input.user_id)) }
        GetResourceListRequest.Type.FOLDERS_RESOURCE -> client
                .get("/api/old/resources/get_member_folders?userId=${input.user_id}&organization_id=${input.organizationId}")
                .asObject(Array<FolderListItemDTO>::class)
                .map { it.toList().map(FolderListItemMapper(input.user_id)) }
        // A POST with an empty body. The range runs from a fixed start date to today, formatted by
        // ApiDates at call time, so repeated calls can differ.
        GetResourceListRequest.Type.WORKOUT -> client
                .postObject("/api/users/current-logged/get_workouts?user_id=${input.user_id}&startDate=2000-01-01&endDate=${ApiDates.formatDayMonthYear(Date())}&organization_id=${input.organizationId}", "")
                .asObject(WorkoutHistoryListDTO::class)
                .map { it.workouts.toList().map(WorkoutHistoryItemMapper()) }
        // Sends the same request as WORKOUT but filters after mapping, on the domain item's
        // isFavorite rather than on the DTO.
        GetResourceListRequest.Type.FAVORITE_WORKOUTS -> client
                .postObject("/api/users/current-logged/get_workouts?user_id=${input.user_id}&startDate=2000-01-01&endDate=${ApiDates.formatDayMonthYear(Date())}&organization_id=${input.organizationId}", "")
                .asObject(WorkoutHistoryListDTO::class)
                .map { it.workouts.toList().map(WorkoutHistoryItemMapper()).filter { it.isFavorite == true }}
    }.map { ResourceList(it.toMutableList()) }
}

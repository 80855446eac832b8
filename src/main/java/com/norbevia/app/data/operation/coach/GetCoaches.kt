/*
 * Requests the organization's coach list over GET, decodes the body as an array of CoachInfoDTO
 * and maps each entry, in order, to a CoachInfo inside a CoachInfoList; an empty array gives an
 * empty list.
 */
package com.norbevia.app.data.operation.coach

import com.norbevia.app.data.api.dto.model.CoachInfoDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.CoachInfo
import com.norbevia.app.domain.structure.model.CoachInfoList
import io.reactivex.Observable

/**
 * Loads every coach of the logged user's organization; takes no input. Unlike GetCoachList it is
 * not tied to one community.
 */
class GetCoaches(
    private val client: HttpClient
) : Operation<Unit, CoachInfoList> {

    override fun invoke(input: Unit): Observable<CoachInfoList> =
        client
            .get("/api/organizations/current-logged/get_coaches")
            .asObject(Array<CoachInfoDTO>::class)
            .map { coaches ->
                CoachInfoList(coaches.map {
                    // id and coach_id are kept as two separate fields, and the avatar comes from
                    // get_avatar_url.
                    CoachInfo(
                        id = it.id,
                        coachId = it.coach_id,
                        firstName = it.first_name,
                        lastName = it.last_name,
                        avatar = it.get_avatar_url
                    )
                })
            }
}

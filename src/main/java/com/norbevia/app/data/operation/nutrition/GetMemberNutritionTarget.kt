/*
 * Loads one member's nutrition target from the coach endpoint. The request goes out as the body
 * unchanged, the reply is parsed as NutritionTargetDTO, and NutritionTargetMapper turns it into
 * the domain NutritionTarget.
 */
package com.norbevia.app.data.operation.nutrition

import com.norbevia.app.data.api.dto.model.NutritionTargetDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.NutritionTargetMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.NutritionTarget
import com.norbevia.app.domain.structure.request.GetMemberNutritionTargetRequest

import io.reactivex.Observable

class GetMemberNutritionTarget(private val client: HttpClient) : Operation<GetMemberNutritionTargetRequest, NutritionTarget> {

    override operator fun invoke(input: GetMemberNutritionTargetRequest): Observable<NutritionTarget> {
        return client.postObject(
                url = "/api/coach/current-logged/nutrition/get_member_nutrition_target",
                body = input).asObject(NutritionTargetDTO::class)
                        .map(NutritionTargetMapper())
    }

}

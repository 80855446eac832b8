/*
 * Requests nutrition summaries from the coach endpoint and parses the reply as
 * NutritionSummaryListDTO. NutritionSummaryMapper then converts it into a single NutritionInfo.
 */
package com.norbevia.app.data.operation.nutrition

import com.norbevia.app.data.api.dto.model.NutritionSummaryListDTO
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.mapper.NutritionSummaryMapper
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.GetNutritionSummariesRequest

import io.reactivex.Observable

class GetNutritionSummary(private val client: HttpClient) : Operation<GetNutritionSummariesRequest, NutritionInfo> {

    override operator fun invoke(input: GetNutritionSummariesRequest): Observable<NutritionInfo> {
        return client.postObject(
                url = "/api/coach/current-logged/nutrition/get_nutrition_summaries",
                body = input).asObject(NutritionSummaryListDTO::class)
                        .map(NutritionSummaryMapper())
    }

}

package com.norbevia.app.domain.structure.request

/**
 * Posted as the body, so the member is named by user_id, as in GetNutritionSummariesRequest.
 */
class GetMemberNutritionTargetRequest(
    val user_id: Int
)

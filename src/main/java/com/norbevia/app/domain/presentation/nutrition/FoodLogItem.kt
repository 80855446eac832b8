package com.norbevia.app.domain.presentation.nutrition

/**
 * One logged food: its name and serving as sent by the API, either of which may be null.
 */
data class FoodLogItem(
    val name: String?,
    val serving: String?
) : FoodLogType

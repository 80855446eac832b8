package com.norbevia.app.domain.presentation.nutrition

/**
 * Column titles shown above the food log entries; a null field shows as empty text.
 */
data class FoodLogHeader(
    val firstField: String?,
    val secondField: String?
) : FoodLogType

package com.norbevia.app.domain.presentation.nutrition

import java.io.Serializable

/**
 * A row of the food log list: either the FoodLogHeader or a FoodLogItem. Serializable, so a
 * FoodLogList can travel in an Intent extra.
 */
sealed interface FoodLogType : Serializable

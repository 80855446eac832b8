package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.View

/**
 * Nutrition food log screen; declares no members beyond View.
 */
interface NutritionFoodLogView : View

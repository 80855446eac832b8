package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.View

/**
 * Nutrition macros screen; declares no members beyond View.
 */
interface NutritionMacrosView : View

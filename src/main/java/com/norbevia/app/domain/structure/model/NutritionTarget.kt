package com.norbevia.app.domain.structure.model

import java.io.Serializable

/**
 * A member's macro targets. Amounts are strings as the API sends them, so they need parsing
 * before any arithmetic; any of them may be missing.
 */
data class NutritionTarget(
    val protein: String?,
    val fat: String?,
    val totalCarbs: String?,
    val kcal: String?
) : Serializable

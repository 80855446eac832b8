/*
 * Wraps a single client id, held as a string, in a data class.
 */
package com.norbevia.app.domain.structure.request

data class NutritionClient(
    val clientId: String,
)

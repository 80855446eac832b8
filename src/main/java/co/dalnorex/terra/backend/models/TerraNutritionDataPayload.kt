/*
 * Wraps TerraNutrition records with user and metadata; only status is non-null, and every field
 * must be passed.
 */
package co.dalnorex.terra.backend.models

data class TerraNutritionDataPayload(
    var message: String?,
    var reference: String?,
    var type: String?,
    var status: String,
    var user: TerraUser?,
    var data: List<TerraNutrition>?
)

/*
 * Wraps TerraMenstruation records with user and metadata; only status is non-null, and no field
 * has a default.
 */
package co.dalnorex.terra.backend.models

data class TerraMenstruationDataPayload(
    var message: String?,
    var reference: String?,
    var type: String?,
    var status: String,
    var user: TerraUser?,
    var data: List<TerraMenstruation>?
)

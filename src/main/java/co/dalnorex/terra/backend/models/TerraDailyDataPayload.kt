/*
 * Carries a list of daily records with user and message fields. Only status is non-nullable.
 */
package co.dalnorex.terra.backend.models

data class TerraDailyDataPayload(
    var message: String?,
    var reference: String?,
    var type: String?,
    var status: String,
    var user: TerraUser?,
    var data: List<TerraDaily>?
)

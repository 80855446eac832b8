/*
 * Shaped like the other payloads, but carries one optional athlete instead of a list.
 */
package co.dalnorex.terra.backend.models

data class TerraAthleteDataPayload(
    var message: String?,
    var reference: String?,
    var type: String?,
    var status: String,
    var user: TerraUser?,
    var athlete: TerraAthlete?
)

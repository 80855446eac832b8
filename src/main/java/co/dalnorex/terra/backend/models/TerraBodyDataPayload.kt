/*
 * Same fields as the activity payload, with no defaults, but data holds body records.
 */
package co.dalnorex.terra.backend.models

data class TerraBodyDataPayload(
    var message: String?,
    var reference: String?,
    var type: String?,
    var status: String,
    var user: TerraUser?,
    var data: List<TerraBody>?
)

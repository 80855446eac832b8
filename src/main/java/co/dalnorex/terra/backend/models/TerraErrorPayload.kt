/*
 * Holds an error's message and status, both nullable and with no defaults.
 */
package co.dalnorex.terra.backend.models

data class TerraErrorPayload(
    var message: String?,
    var status: String?
)

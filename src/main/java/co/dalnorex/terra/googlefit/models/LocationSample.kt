/*
 * Holds one location fix; every field is nullable, so missing readings stay null.
 */
package co.dalnorex.terra.googlefit.models

data class LocationSample(
    val latitude: Float?,
    val longitude: Float?,
    val accuracyInMeters: Float?,
    val altitude: Float?,
    val timestamp: Long?,
)

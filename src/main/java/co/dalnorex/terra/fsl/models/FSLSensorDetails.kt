package co.dalnorex.terra.fsl.models

import co.dalnorex.terra.backend.models.TerraGlucoseData

/**
 * One scan of a FreeStyle Libre sensor: its serial (the tag id), state, age in minutes and the
 * glucose readings it holds, the one-minute trend as detailed samples and the 15-minute history as
 * samples.
 */
data class FSLSensorDetails(
    var sensor_id: String? = null,
    var sensor_state: String? = null,
    var sensor_age_minutes: Int? = null,
    var glucose_data: TerraGlucoseData? = null
)

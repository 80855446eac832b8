/*
 * Turns nullable Terra health records into plain numbers for sleep, calories, distance and heart
 * rate. Each method walks its record's nested fields with safe calls and falls back to zero
 * wherever a link is missing, and the class holds no state.
 */
package com.norbevia.app.presentation.util.terra

import co.dalnorex.terra.backend.models.TerraCaloriesData
import co.dalnorex.terra.backend.models.TerraDistanceData
import co.dalnorex.terra.backend.models.TerraHeartRateData
import co.dalnorex.terra.backend.models.TerraSleep

class TerraParser {

    fun parseSleep(sleep: TerraSleep?): Double {
        // Only the asleep-state duration in seconds is read, so a missing record and a night of
        // zero sleep both return 0.0.
        return sleep?.sleep_durations_data?.asleep?.duration_asleep_state_seconds ?: 0.0
    }

    fun parseCalories(caloriesData: TerraCaloriesData?): Double {
        return caloriesData?.total_burned_calories ?: 0.0
    }

    /**
     * Both fields become 0 when any part is null.
     */
    fun parseDistance(distanceData: TerraDistanceData?): DistanceInfo {
        return DistanceInfo(
            steps = distanceData?.summary?.steps?.toLong() ?: 0,
            floorsClimbed = distanceData?.summary?.floors_climbed?.toLong() ?: 0
        )
    }

    fun parseHeartRate(heartRateData: TerraHeartRateData?): HeartInfo {
        return HeartInfo(
            resting = heartRateData?.summary?.resting_hr ?: 0.0,
            avgHrVariability = heartRateData?.summary?.avg_hr_variability_rmssd ?: 0.0
        )
    }
}

/*
 * Splits distance into summary totals and detailed samples; every nested section starts as an
 * empty instance rather than null.
 */
package co.dalnorex.terra.backend.models

/** Distance covered: the totals and the detailed samples. */
data class TerraDistanceData(
    var summary: TerraDistanceSummaryData? = TerraDistanceSummaryData(),
    var detailed: TerraDistanceDetailedData? = TerraDistanceDetailedData()
)

/**
 * Steps and floors are Doubles like the other figures; elevation gain and swimming strokes sit one
 * level down.
 */
data class TerraDistanceSummaryData(
    var distance_meters: Double? = null,
    var steps: Double? = null,
    var floors_climbed: Double? = null,
    var elevation: TerraElevationData? = TerraElevationData(),
    var swimming: TerraSwimmingData? = TerraSwimmingData()
)

data class TerraElevationData(
    var gain_actual_meters: Double? = null
)

data class TerraSwimmingData(
    var num_strokes: Double? = null
)

data class TerraDistanceDetailedData(
    var elevation_samples: Set<ElevationSample>? = setOf()
)

/*
 * Pairs summary and detailed heart-rate sections, each defaulting to a new instance. Only summary
 * accepts null.
 */
package co.dalnorex.terra.backend.models

data class TerraHeartRateData(
    var summary: TerraHeartRateSummaryData? = TerraHeartRateSummaryData(),
    var detailed: TerraHeartRateDetailedData = TerraHeartRateDetailedData(),
)

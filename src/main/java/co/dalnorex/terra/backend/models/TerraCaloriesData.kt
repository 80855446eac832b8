package co.dalnorex.terra.backend.models

/** Energy burnt, in kilocalories. */
data class TerraCaloriesData(
    var total_burned_calories: Double? = null,
    var net_activity_calories: Double? = null,
    var BMR_calories: Double? = null
)

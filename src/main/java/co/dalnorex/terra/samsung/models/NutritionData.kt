package co.dalnorex.terra.samsung.models

/**
 * One day of nutrition: its meals and the day's totals, with the unit of each amount in its name.
 * Totals are null when nothing was logged or the permission is missing.
 */
data class NutritionData(
    val start_time: Long,
    val end_time: Long,
    val meals: Set<Meals>,
    val dietaryFiber_g: Double?,
    val cholesterol_g: Double?,
    val calories: Double?,
    val vitaminA_mcg: Double?,
    val vitaminC_mg: Double?,
    val protein_g: Double?,
    val sodium_mg: Double?,
    val sugar_g: Double?,
    val totalCarbohydrate_g: Double?,
    val totalFat_g: Double?,
    val hydration_milliliters: Double?
)

package co.dalnorex.terra.samsung.models

/** One nutrition entry as stored, with the unit of each amount in its name. */
data class Meals(
    val calories: Double?,
    val cholesterol_g: Double?,
    val dietaryFiber_g: Double?,
    val protein_g: Double?,
    val sodium_mg: Double?,
    val sugar_g: Double?,
    val totalCarbohydrate_g: Double?,
    val totalFat_g: Double?,
    val vitaminA_mcg: Double?,
    val vitaminC_mg: Double?,
    val mealType: String?
)

package co.dalnorex.terra.backend.models

/** Macronutrients: calories in kcal, the rest in the amounts the source gives. */
data class TerraMacrosData(
    var calories: Double? = null,
    var carbohydrates: Double? = null,
    var cholesterol: Double? = null,
    var fibre: Double? = null,
    var protein: Double? = null,
    var sodium: Double? = null,
    var sugar: Double? = null,
    var total_fat: Double? = null
)

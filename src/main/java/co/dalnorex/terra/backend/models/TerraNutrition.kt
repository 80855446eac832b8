package co.dalnorex.terra.backend.models

/** One day of nutrition: its meals and the totals. */
data class TerraNutrition(
    var metadata: TerraDailyMetaData? = TerraDailyMetaData(),
    var meals: Set<TerraMealsData>? = setOf(),
    var summary: TerraNutritionSummaryData? = TerraNutritionSummaryData()
)

/** The day's macro- and micronutrients and water. */
data class TerraNutritionSummaryData(
    var macros: TerraMacrosData? = TerraMacrosData(),
    var micros: TerraMicrosData? = TerraMicrosData(),
    var water: Double? = null
)

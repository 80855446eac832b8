package co.dalnorex.terra.backend.models

/**
 * TerraMealsData contains Data for a single meal
 *
 * @property name name of the meal
 * @property macros [TerraMacrosData] values for the meal
 * @property micros [TerraMicrosData] values for the meal
 * @property timestamp timestamp of the meal
 * @property id id of the meal
 * @property type type of the meal
 * @property quantity [TerraQuantityData] values for the meal
 * */
data class TerraMealsData(
    var name: String? = null,
    var macros: TerraMacrosData? = TerraMacrosData(),
    var micros: TerraMicrosData? = TerraMicrosData(),
    var timestamp: String? = null,
    var id: String? = null,
    var type: Int? = null,
    var quantity: TerraQuantityData = TerraQuantityData()
)

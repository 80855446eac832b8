package co.dalnorex.terra.backend.models

/** The user's profile. */
data class TerraAthlete(
    var first_name: String? = null,
    var last_name: String? = null,
    var email: String? = null,
    var date_of_birth: String? = null,
    var gender: String? = null
)

package co.dalnorex.terra.models

/** A connected user: its backend id and the resource, e.g. "SAMSUNG". */
data class Users(
    val user_id: String,
    val resource: String
)

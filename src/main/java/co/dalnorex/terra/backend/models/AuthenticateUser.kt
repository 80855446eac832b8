/*
 * Holds three mutable strings, none nullable, so all three must be supplied.
 */
package co.dalnorex.terra.backend.models

data class AuthenticateUser(
    var status: String,
    var auth_url: String,
    var user_id: String
)

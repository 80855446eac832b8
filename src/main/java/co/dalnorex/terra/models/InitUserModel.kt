/*
 * Holds a user id, a reference id and a message, each nullable and null by default.
 */
package co.dalnorex.terra.models

data class InitUserModel (
    var user_id: String? = null,
    var reference_id: String? = null,
    var message: String? = null
)

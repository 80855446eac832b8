/*
 * Holds a user's optional names, identifier and email as one immutable value object.
 */
package co.dalnorex.terra.googlefit.models

data class AthleteData (
    val displayName: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val userId: String? = null,
    val email: String? = null)

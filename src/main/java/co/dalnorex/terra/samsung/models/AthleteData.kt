/*
 * Mutable holder of an athlete's nullable username, gender and birth-date strings.
 */
package co.dalnorex.terra.samsung.models

data class AthleteData(
    var username: String?,
    var gender: String?,
    var dateOfBirth: String?
)

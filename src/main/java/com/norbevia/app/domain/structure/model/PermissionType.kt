/*
 * Feature keys whose constant names are the strings matched against Permission.feature.
 */
package com.norbevia.app.domain.structure.model

enum class PermissionType {
    communities,
    nutrition,
    workouts
}

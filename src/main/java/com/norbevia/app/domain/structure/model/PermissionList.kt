/*
 * Answers feature-access checks against a list of granted or denied feature entries.
 */
package com.norbevia.app.domain.structure.model

class PermissionList(
    val permissions: List<Permission>,
) {

    /**
     * True when any entry's feature equals the enum constant's name exactly, case included, and is
     * granted; an empty list gives false.
     */
    fun isEnabled(permission: PermissionType): Boolean{
        return permissions.any { it.feature == permission.name && it.permission }
    }

    val isCommunityEnabled: Boolean get() {
        return isEnabled(PermissionType.communities)
    }

    val isWorkoutsEnabled: Boolean get() {
        return isEnabled(PermissionType.workouts)
    }

    val isNutritionEnabled: Boolean get() {
        return isEnabled(PermissionType.nutrition)
    }
}

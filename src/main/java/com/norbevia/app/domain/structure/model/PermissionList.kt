package com.norbevia.app.domain.structure.model

class PermissionList(
    val permissions: List<Permission>,
) {

    /**
     * Matches the enum constant name exactly and case-sensitively; a missing or duplicate entry
     * only needs one true match.
     */
    fun isEnabled(permission: PermissionType): Boolean{
        return permissions.any { it.feature == permission.name && it.permission }
    }

    fun isCommunityEnabled(): Boolean {
        return isEnabled(PermissionType.communities)
    }

    fun isWorkoutsEnabled(): Boolean {
        return isEnabled(PermissionType.workouts)
    }

    fun isNutritionEnabled(): Boolean {
        return isEnabled(PermissionType.nutrition)
    }
}

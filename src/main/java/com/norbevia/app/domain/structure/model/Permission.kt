/*
 * Pairs a feature name with whether that feature is granted.
 */
package com.norbevia.app.domain.structure.model

class Permission(
    val feature: String,
    val permission: Boolean
)

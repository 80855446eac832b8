/*
 * Pairs a numeric resource id with its title, both non-null.
 */
package com.norbevia.app.domain.structure.model

data class ResourcesInfo(
    val id: Int,
    val title: String
)

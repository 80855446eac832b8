/*
 * Holds an organization's id, name and logo string.
 */
package com.norbevia.app.domain.structure.model

data class Organization(
    val id: Int,
    val name: String,
    val logo: String
)

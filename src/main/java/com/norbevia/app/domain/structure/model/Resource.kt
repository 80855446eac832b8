/*
 * Pairs a non-null string id with its HTML content.
 */
package com.norbevia.app.domain.structure.model

data class Resource(
    val id: String,
    val html: String
)

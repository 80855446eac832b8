/*
 * Pairs a numeric id with a name; data class equality compares both fields.
 */
package com.norbevia.app.domain.structure.model

data class Mention(val id: Int, val name: String)

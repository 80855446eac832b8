/*
 * Describes one choice in a form question: its title and an other flag.
 */
package com.norbevia.app.domain.structure.model

data class FormChoiceOption(
    val title: String,
    val other: Boolean
)

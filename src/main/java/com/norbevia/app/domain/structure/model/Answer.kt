/*
 * Serializable answer to a question in which only the answer text and choices can be changed after
 * creation; isMultiple has no default and must always be passed.
 */
package com.norbevia.app.domain.structure.model

import java.io.Serializable

data class Answer(
    val questionId: Int?,
    var answer: String?,
    var choices: List<String>? = null,
    val isRequired: Boolean? = false,
    val isMultiple: Boolean,
    val remove: Boolean = false,
    val isOther: Boolean = false
) : Serializable

/*
 * Pairs an id with its list of form answers.
 */
package com.norbevia.app.domain.structure.model

class FormDescriptionRequest(
    val id: Int,
    val client_program_form_questions: List<FormAnswer>,
)

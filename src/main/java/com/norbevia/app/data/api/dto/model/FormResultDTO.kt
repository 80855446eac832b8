/*
 * Holds one form's metadata together with its questions, which are nested FormQuestionDTO values.
 */
package com.norbevia.app.data.api.dto.model

/**
 * Dates stay as strings; the questions array is non-null, so a form without questions holds an
 * empty array.
 */
data class FormResultDTO(
    val id: Int,
    val client_program_id: Int?,
    val member_id: Int,
    val title: String,
    val description: String,
    val program_item_type: String,
    val event_date: String,
    val complete: Boolean?,
    val archived_at: String?,
    val library_template_id: Int?,
    val group_link: String?,
    val program_template_form_id: Int?,
    val completion_date: String?,
    val client_program_form_questions: Array<FormQuestionDTO>
)

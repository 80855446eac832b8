/*
 * Holds one form question as immutable values; fields a question may lack, such as its
 * description, answer, question type and metric link, are nullable.
 */
package com.norbevia.app.data.api.dto.model

/**
 * The numeric bounds stay as nullable strings and the choices as one non-null string, with no
 * parsing done here.
 */
data class FormQuestionDTO(
    val id: Int,
    val client_program_form_id: Int,
    val title: String,
    val program_item_type: String,
    val description: String?,
    val order: Int,
    val question_type: String?,
    val is_required: Boolean,
    val min_number: String?,
    val max_number: String?,
    val choices: String,
    val answer: String?,
    val completed: Boolean?,
    val multiple_selection: Boolean,
    val other_option: Boolean,
    val connected_to_metric: Boolean,
    val metric_id: Int?,
    val low_label: String?,
    val high_label: String?,
    val metric: FormMetricDTO?
)

/*
 * Holds one form answer, optionally linked to a metric; as a plain class rather than a data class,
 * two answers compare equal only by reference.
 */
package com.norbevia.app.domain.structure.model

class FormAnswer (
    val id: Int,
    val answer: String,
    val metric_id: Int?,
    val connected_to_metric: Boolean?,
    val question_type: String?,
    val metric: FormMetricRequest?
)

/*
 * Describes a metric; every field is nullable, so any may be absent.
 */
package com.norbevia.app.domain.structure.model

data class FormMetric(
    val id: Int?,
    val name: String?,
    val units: String?,
    val organizationId: Int?,
    val metricType: String?
)

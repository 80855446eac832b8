/*
 * Holds a metric's id, name, units, organization_id, metric_type and three Boolean flags.
 */
package com.norbevia.app.data.api.dto.model

data class FormMetricDTO(
    val id: Int, 
    val name: String,
    val units: String,
    val organization_id: Int,
    val metric_type: String,
    val auto_assign: Boolean,
    val is_default: Boolean,
    val is_active: Boolean
)

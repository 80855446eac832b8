/*
 * Carries a nullable id and a nullable organization id, both named in snake_case.
 */
package com.norbevia.app.domain.structure.model

class FormMetricRequest(
    val id: Int?,
    val organization_id: Int?
)

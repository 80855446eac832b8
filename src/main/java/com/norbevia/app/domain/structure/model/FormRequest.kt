/*
 * Wraps one non-null integer id; instances compare by identity.
 */
package com.norbevia.app.domain.structure.model

class FormRequest(
    val id: Int,
)

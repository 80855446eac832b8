/*
 * Wraps a single AuthUser field, which is nullable and so may be absent.
 */
package com.norbevia.app.data.api.dto.model

data class ResetCodeConfirmationDTO(
    val user: AuthUser?
)

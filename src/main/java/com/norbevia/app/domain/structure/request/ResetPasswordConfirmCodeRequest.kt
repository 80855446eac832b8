/*
 * Pairs an email with a code, both required non-null strings.
 */
package com.norbevia.app.domain.structure.request

data class ResetPasswordConfirmCodeRequest(
    val email: String,
    val code: String,

)

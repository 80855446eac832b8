/*
 * Pairs an optional user_id with a required FormDescriptionRequest, without data-class equality.
 */
package com.norbevia.app.domain.structure.model

class SaveFormRequest(
    val user_id: Int?,
    val form: FormDescriptionRequest
)

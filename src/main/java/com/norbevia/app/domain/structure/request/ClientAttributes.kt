/*
 * Holds a client's name, email and time zone; phone code and phone default to null.
 */
package com.norbevia.app.domain.structure.request

data class ClientAttributes(
    val first_name: String,
    val last_name: String,
    val email: String,
    val time_zone: String,
    val phone_code: String? = null,
    val phone: String? = null
)

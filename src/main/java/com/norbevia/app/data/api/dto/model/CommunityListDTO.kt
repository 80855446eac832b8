/*
 * Wraps a response whose result holds an array of CommunityDTO; generated equality compares that
 * array by reference.
 */
package com.norbevia.app.data.api.dto.model

data class CommunityListDTO(
    val result: Array<CommunityDTO>
)

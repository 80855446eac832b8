/*
 * Wraps a single non-null TokenLinkDTO under the result field.
 */
package com.norbevia.app.data.api.dto.model

data class TerraTokenLinkDTO(
    val result: TokenLinkDTO,
)

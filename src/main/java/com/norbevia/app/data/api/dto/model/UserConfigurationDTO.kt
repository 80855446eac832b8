/*
 * Holds a configuration name with an optional icon and optional branding.
 */
package com.norbevia.app.data.api.dto.model

data class UserConfigurationDTO(
    val name: String,
    val icon: String?,
    val branding: BrandingDTO?,
) {
    /**
     * Branding requires both a name and a color string.
     */
    data class BrandingDTO(
        val name: String,
        val color: String,
    )
}

/*
 * Turns a UserConfigurationDTO into a Configuration, taking the id from the constructor rather
 * than the DTO, so each mapper instance produces configurations for that one id. A null or blank
 * icon becomes a null iconUrl. The branding name is lowercased and trimmed before being matched
 * against a fixed set of names.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.UserConfigurationDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.Configuration

//Map the UserConfigurationDTO to a Configuration object
class ConfigurationMapper(private val id: String) : Mapper<UserConfigurationDTO, Configuration> {
    override fun UserConfigurationDTO.map(): Configuration {
        // A null branding, a null name or any unlisted name falls to DEFAULT. For example, "
        // Teal/White " becomes "teal/white" and maps to TEAL, while "turquoise" maps to SEAGREEN.
        return Configuration(
            id = id,
            name = name,
            iconUrl = if(icon?.isBlank() ?: true) null else icon,
            branding = when(branding?.name?.lowercase()?.trim()) {
                "midnight" -> Configuration.Branding.MIDNIGHT
                "cranberry" -> Configuration.Branding.CRANBERRY
                "green" -> Configuration.Branding.GREEN
                "blue" -> Configuration.Branding.BLUE
                "orange" -> Configuration.Branding.ORANGE
                "turquoise" -> Configuration.Branding.SEAGREEN
                "gold" -> Configuration.Branding.GOLD
                "bears" -> Configuration.Branding.BEARS
                "teal/white" -> Configuration.Branding.TEAL
                "black" -> Configuration.Branding.BLACK
                "purple dark" -> Configuration.Branding.PURPLEDARK
                "plum" -> Configuration.Branding.PLUM
                "navy" -> Configuration.Branding.NAVY
                "lime green" -> Configuration.Branding.LIME
                "pink" -> Configuration.Branding.PINK
                else -> Configuration.Branding.DEFAULT
            }
        )
    }
}

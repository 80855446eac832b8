/*
 * Holds one configuration's id, name, optional icon URL and a branding picked from a fixed list of
 * names.
 */
package com.norbevia.app.domain.structure.model

data class Configuration(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val branding: Branding
) {
    /**
     * Enum valueOf is case-sensitive and throws for any name not in this list.
     */
    enum class Branding { DEFAULT, LOGIN, BLACK, CRANBERRY, GREEN, NAVY,
                        ORANGE, PINK, PLUM, BLUE, TEAL, LIME, PURPLEDARK, MIDNIGHT,
                        GOLD, SEAGREEN, BEARS
    }
}

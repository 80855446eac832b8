package co.dalnorex.terra.enums

/** The data sources a [co.dalnorex.terra.Terra] instance can connect to on this device. */
enum class Connections {
    /**
     * valueOf accepts exactly these names, case-sensitively; any other name throws.
     */
    GOOGLE_FIT,
    SAMSUNG,
    FREESTYLE_LIBRE,
}

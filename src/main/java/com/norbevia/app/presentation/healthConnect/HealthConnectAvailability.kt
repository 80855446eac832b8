package com.norbevia.app.presentation.healthConnect

/**
 * Whether Health Connect can be used on this device.
 */
enum class HealthConnectAvailability {
    /** The Health Connect provider is installed and usable. */
    INSTALLED,

    /** The platform supports Health Connect, but its provider is missing or out of date. */
    NOT_INSTALLED,

    /** The platform is too old for Health Connect. */
    NOT_SUPPORTED
}

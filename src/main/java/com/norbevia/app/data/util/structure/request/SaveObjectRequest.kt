package com.norbevia.app.data.util.structure.request

/**
 * Stores value under the simple name of its class, so one value per type.
 */
data class SaveObjectRequest<out T : Any>(
        val value: T
)

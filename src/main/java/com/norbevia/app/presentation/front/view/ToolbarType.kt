package com.norbevia.app.presentation.front.view

/**
 * Enumerates toolbar title types.
 */
enum class ToolbarType {
    /**
     * Indicates compact toolbar title type.
     */
    Compact,
    /**
     * Indicates header toolbar title type.
     */
    Header
}

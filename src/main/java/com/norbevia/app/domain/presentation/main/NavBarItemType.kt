/*
 * Identifies navbar entries, for example when setBadge picks which item to mark.
 */
package com.norbevia.app.domain.presentation.main

enum class NavBarItemType {
    ACTION,
    COMMUNITIES,
    MESSAGES,
    DATA,
    RESOURCES,
    PROGRESS,
    // Coach
    CLIENTS,
    COMPLIANCE,
    NUTRITION,
    NOTES
}

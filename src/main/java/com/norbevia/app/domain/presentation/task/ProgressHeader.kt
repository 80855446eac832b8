/*
 * Two-state flag for whether a progress header is shown.
 */
package com.norbevia.app.domain.presentation.task

enum class ProgressHeader {
    VISIBLE,
    HIDDEN
}

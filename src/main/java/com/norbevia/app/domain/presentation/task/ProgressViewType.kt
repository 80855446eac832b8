/*
 * Names the three progress screen modes: streaks, programs and one program's detail.
 */
package com.norbevia.app.domain.presentation.task

enum class ProgressViewType {
    STREAKS, PROGRAMS, PROGRAM_DETAIL
}

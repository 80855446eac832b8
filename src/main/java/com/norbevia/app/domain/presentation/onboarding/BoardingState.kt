/*
 * Lists the onboarding stages: five numbered steps, then FINISHED.
 */
package com.norbevia.app.domain.presentation.onboarding

enum class BoardingState{
    FIRST, SECOND, THIRD, FOURTH, FIFTH, FINISHED
}

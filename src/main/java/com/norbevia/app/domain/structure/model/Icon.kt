/*
 * Lists five fixed icon kinds as enum constants with no extra data.
 */
package com.norbevia.app.domain.structure.model

enum class Icon {
    Workout,
    Folder,
    Saved,
    PastLesson,
    SavedWorkout
}

/*
 * Names each kind of assignment as a fixed set of constants.
 */
package com.norbevia.app.domain.presentation.task

enum class AssignmentType {
    WORKOUT,
    ACTION,
    LESSON,
    PROGRAM,
    FORM,
    COMMUNITY,
    COACHES,
    NEW_USER_PROGRAM,
    TAGS,
    RESOURCES_FOLDER
}

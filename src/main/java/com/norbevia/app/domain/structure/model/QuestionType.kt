/*
 * Names four question kinds; values outside these four cannot be represented.
 */
package com.norbevia.app.domain.structure.model

enum class QuestionType {
    TEXT, MULTIPLE, NUMBER, SCALE
}

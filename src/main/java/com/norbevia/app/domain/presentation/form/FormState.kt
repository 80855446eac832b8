/*
 * The steps a form moves through, as emitted by `FormView.currentState`.
 */
package com.norbevia.app.domain.presentation.form

enum class FormState {
    Start,
    Next,
    Previous,
    Finish
}

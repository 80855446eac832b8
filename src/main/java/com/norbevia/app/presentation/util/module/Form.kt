/*
 * Ties a set of text inputs to one error label. markError shows the label and activates every
 * input, and an edit in any input hides the label and clears the activation.
 */
package com.norbevia.app.presentation.util.module

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.norbevia.app.presentation.util.extension.addTextChangedListener

class Form(private val errorLabel: TextView, private vararg val inputs: EditText) {
    val context: Context
        get() = errorLabel.context

    init {
        for (input in inputs) {
            input.addTextChangedListener { setError(false) }
        }
    }

    fun markError() {
        setError(true)
    }

    /**
     * This only sets the text; pair it with markError to make the label visible.
     */
    fun setError(error: String) {
        errorLabel.text = error
    }

    private fun setError(error: Boolean) {
        for (input in inputs) {
            input.isActivated = error
        }
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        errorLabel.visibility = if (error) View.VISIBLE else View.INVISIBLE
    }
}

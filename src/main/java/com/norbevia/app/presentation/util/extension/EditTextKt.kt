package com.norbevia.app.presentation.util.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Only afterTextChanged is forwarded; the other callbacks are no-ops. The watcher is returned, so
 * that it can be removed later.
 */
inline fun EditText.addTextChangedListener(crossinline block: (Editable) -> Unit): TextWatcher
	= object : TextWatcher {
	override fun afterTextChanged(text: Editable) = block(text)
	// The text parameter is nullable here to match the platform signature.
	override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
	override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) = Unit
}.also { addTextChangedListener(it) }

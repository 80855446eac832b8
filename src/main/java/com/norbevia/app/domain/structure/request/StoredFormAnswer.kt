/*
 * Ties an Answer to an integer id; equality compares both fields.
 */
package com.norbevia.app.domain.structure.request

import com.norbevia.app.domain.structure.model.Answer

data class StoredFormAnswer(
	val id: Int,
	val answer: Answer
)

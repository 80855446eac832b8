/*
 * Rejects null, empty or whitespace-only input, and returns anything else trimmed, e.g. "  a "
 * gives "a".
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class NonBlankValidator : Validator<String?, String> {
    class Error() : Validator.Error()

    override fun validate(input: String?): String =
        if (input.isNullOrBlank()) throw Error() else input.trim()
}

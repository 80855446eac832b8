/*
 * Rejects null or empty input; whitespace-only strings pass and come back untrimmed.
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class NonEmptyValidator : Validator<String?, String> {
    class Error() : Validator.Error()

    override fun validate(input: String?): String =
        if (input.isNullOrEmpty()) throw Error() else input
}

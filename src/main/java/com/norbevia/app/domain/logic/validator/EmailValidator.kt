/*
 * Returns the input unchanged only when it fully matches the shared email regex; otherwise throws
 * Error.
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class EmailValidator : Validator<String, String> {
    class Error() : Validator.Error()

    override fun validate(input: String): String =
        if (input.matches(regex)) input else throw Error()

    companion object {
        /**
         * Built once, on first use.
         */
        private val regex by lazy { Validator.createEmailRegex() }
    }
}

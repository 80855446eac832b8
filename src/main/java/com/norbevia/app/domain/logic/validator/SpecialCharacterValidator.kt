/*
 * Works the other way round from the email check: input that fully matches the special-character
 * regex throws Error, and anything else is returned unchanged.
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class SpecialCharacterValidator : Validator<String, String> {
    class Error() : Validator.Error()

    override fun validate(input: String): String =
        if (input.matches(regex)) throw Error() else input

    companion object {
        /**
         * Built once, on first use.
         */
        private val regex by lazy { Validator.createSpecialCharacterRegex() }
    }
}

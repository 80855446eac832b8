/*
 * Passes input only when it exactly equals, case-sensitively, the value given at construction;
 * otherwise throws Error.
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class RepeatValidator(private val value: String) : Validator<String, String> {
    class Error() : Validator.Error()

    override fun validate(input: String): String =
        if (input != value) throw Error() else input
}

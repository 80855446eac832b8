/*
 * Checks length against optional inclusive bounds, returning the input unchanged or throwing the
 * error for the broken bound.
 */
package com.norbevia.app.domain.logic.validator

import com.norbevia.app.domain.architecture.misc.Validator

class LengthValidator(
    private val min: Int? = null,
    private val max: Int? = null
) : Validator<String, String> {
    class MinError() : Validator.Error()

    class MaxError() : Validator.Error()

    override fun validate(input: String): String {
        /**
         * With min 3 and max 8, "ab" throws MinError and "abcdefghi" throws MaxError; a null bound
         * skips its check.
         */
        val result =
            if (min == null || input.length >= min) {
                input
            } else {
                throw MinError()
            }
        return if (max == null || input.length <= max) {
            result
        } else {
            throw MaxError()
        }
    }
}

package com.norbevia.app.domain.architecture.misc

/**
 * Validates an Architecture object to the one needed by the next layer
 */
interface Validator<In, Out> {
    fun validate(value: In): Out

    /**
     * The base of every validation failure, so handlers can match any of them.
     */
    abstract class Error : RuntimeException()

    companion object {
        fun createEmailRegex() = Regex("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

        /**
         * Matches a text made only of letters and digits, that is one with no special character.
         */
        fun createSpecialCharacterRegex() = Regex("[A-Za-z0-9]*")
    }
}


/**
 * Lets a value be checked inline, returning the validator's result type.
 */
fun <In, Out> In.validate(validator: Validator<In, Out>): Out
        = validator.validate(this)

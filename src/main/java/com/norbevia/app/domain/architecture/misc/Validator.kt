package com.norbevia.app.domain.architecture.misc

/**
 * Validates an Architecture object to the one needed by the next layer
 */
interface Validator<In, Out> {
    fun validate(value: In): Out
}


/**
 * Lets a value be checked inline, returning the validator's result type.
 */
fun <In, Out> In.validate(validator: Validator<In, Out>): Out
        = validator.validate(this)

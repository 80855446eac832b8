/*
 * An unchecked exception that carries only a message, with no cause.
 */
package com.norbevia.app.domain.presentation.exceptions

class ParseException(message: String) : RuntimeException(message)

/*
 * Wraps one optional code string; null is an accepted value.
 */
package com.norbevia.app.domain.structure.request

class MacroFirstRequest(
    val code: String?
)

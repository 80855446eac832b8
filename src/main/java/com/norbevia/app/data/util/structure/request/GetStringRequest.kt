/*
 * Wraps the one string key that a string lookup is made with.
 */
package com.norbevia.app.data.util.structure.request

data class GetStringRequest(
        val key: String
)

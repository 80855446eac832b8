/*
 * Pairs a key with a string value, which may be null.
 */
package com.norbevia.app.data.util.structure.request

data class SaveStringRequest(
        val key: String,
        val value: String?
)

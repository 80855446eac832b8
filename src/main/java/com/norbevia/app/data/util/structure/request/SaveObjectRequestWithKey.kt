/*
 * Pairs a value of any non-null type with its string key.
 */
package com.norbevia.app.data.util.structure.request

data class SaveObjectRequestWithKey<out T : Any>(
        val value: T,
        val key: String
)

/*
 * Wraps a nullable value so it can pass through RxJava streams, which reject null items.
 */
package com.norbevia.app.domain.structure.model

import io.reactivex.subjects.BehaviorSubject

data class Optional<T>(val value: T?) {
    /**
     * Returns empty without calling the transformer when value is null; a null transformer result
     * also yields an empty Optional.
     */
    fun <T2> map(transformer: (T) -> T2): Optional<T2> = value?.let { Optional(transformer(it)) } ?: empty()

    companion object {
        fun <T> behaviorSubject(defaultValue: T? = null): BehaviorSubject<Optional<T>> =
            BehaviorSubject.createDefault(Optional(defaultValue))

        fun <T> empty(): Optional<T> = Optional(null)
    }
}

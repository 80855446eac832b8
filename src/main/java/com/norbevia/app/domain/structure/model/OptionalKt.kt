/*
 * Extensions that turn nullables into Optional and map or unwrap Optional items in Observables.
 */
@file:JvmName("OptionalKt")

package com.norbevia.app.domain.structure.model

import io.reactivex.Observable

fun <T> T?.toOptional(): Optional<T> {
    return if (this != null) {
        Optional(this)
    } else {
        Optional.empty()
    }
}

/**
 * Empty items stay empty instead of being dropped, so the item count is unchanged.
 */
fun <T1, T2> Observable<Optional<T1>>.mapOptional(transformer: (T1) -> T2): Observable<Optional<T2>> = map { it.map(transformer) }

/**
 * Emits the unwrapped value for each non-empty item and nothing for empty ones, so empty items are
 * skipped.
 */
fun <T> Observable<Optional<T>>.filterNotEmpty(): Observable<T> = flatMap { optional ->
    optional.value?.let { Observable.just(it) } ?: Observable.empty()
}

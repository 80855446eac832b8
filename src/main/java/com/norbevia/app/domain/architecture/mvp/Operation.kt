package com.norbevia.app.domain.architecture.mvp

import io.reactivex.Observable

/**
 * One unit of work of the data layer: takes an input and answers through an Observable.
 */
interface Operation<in Input, Output> {
    /**
     * The no-input overload passes Unit here through an unchecked cast, so it suits only
     * operations whose Input is Unit.
     */
    operator fun invoke(input: Input): Observable<Output>

    /**
     * Lets operations that take no input be called as `operation()`.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Observable<Output> = invoke(Unit as Input)
}

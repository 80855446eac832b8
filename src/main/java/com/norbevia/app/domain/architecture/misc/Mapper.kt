package com.norbevia.app.domain.architecture.misc

import io.reactivex.Observable

/**
 * Maps an Architecture object to the one needed by the next layer
 */
interface Mapper<in In, out Out> {
    fun In.map(): Out
}


/**
 * Lets any value be piped through a mapper in call chains.
 */
fun <In, Out> In.map(mapper: Mapper<In, Out>): Out
        = with(mapper) { this@map.map() }

/**
 * Builds a new list, applying the mapper eagerly to every element.
 */
fun <In, Out> Iterable<In>.map(mapper: Mapper<In, Out>): List<Out>
        = map { with(mapper) { it.map() } }

/**
 * Applied lazily per emitted item; a throwing mapper errors the stream.
 */
fun <In, Out> Observable<In>.map(mapper: Mapper<In, Out>): Observable<Out>
        = map { with(mapper) { it.map() } }

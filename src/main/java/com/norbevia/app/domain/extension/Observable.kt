package com.norbevia.app.domain.extension

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Runs current [Observable] with progress indicator, error handling and correct threading
 *
 */
fun <T> Observable<T>.runWith(view: View, thread: Boolean = false, track: Boolean = false, handle: Boolean = false): Observable<T> =
        (if(thread) this.threadWith(view) else this)
            .let { if(track) it.trackWith(view) else it }
            .let { if(handle) it.handleWith(view) else it }

/**
 * Runs current [Observable] at [view].scheduler thread
 */
fun <T> Observable<T>.threadWith(view: View): Observable<T> = this
        .observeOn(view.scheduler)
        .subscribeOn(Schedulers.io())

/**
 * Tracks current [Observable] progress with [view] indicator
 *
 */
fun <T> Observable<T>.trackWith(view: View): Observable<T>
        = view.indicator.track(this)

/**
 * Attach to [io.reactivex.Observable.onErrorResumeNext] of current observable
 */
fun <T> Observable<T>.handleWith(view: View): Observable<T> = this
        .onErrorResumeNext { it: Throwable ->
            // A handled error ends the stream quietly with completion; an unhandled one is passed
            // downstream.
            if (view.handler.handle(it)) Observable.empty()
            else Observable.error(it)
        }

/**
 * Transform two observables into one with onNext types of both values
 *
 * @param [observable] Observable to transform with current observable
 */
fun <In1, In2, Out : Any> Observable<In1>.combineLatest(
        observable: Observable<In2>,
        block: (In1, In2) -> Out): Observable<Out> =
        Observable.combineLatest(this, observable) { first, second -> block(first, second) }

/**
 * Filters [Observable] in order to get children class events.
 *
 */
inline fun <reified T: Any> Observable<*>.filterIsInstance() : Observable<T> =  this
        .flatMap {
            // Unlike ofType, each item goes through flatMap, but the result is the same filtered
            // and cast stream.
            if (it is T) Observable.just(it)
            else Observable.empty()
        }

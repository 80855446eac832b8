/*
 * Emits true while at least one tracked observable is subscribed and false otherwise, by keeping a
 * count in a BehaviorSubject. track wraps a source so each subscription raises the count and its
 * disposal lowers it, never below zero.
 */
package com.norbevia.app.domain.logic.misc

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.max

class RxProgressIndicator : Observable<Boolean>() {

    private class ProgressToken<E>(
        val source: Observable<E>,
        private val disposer: () -> Unit
    ) : Disposable {

        /**
         * Ensures the decrement runs at most once per token, even if dispose is called again.
         */
        private var isDisposed = false

        override fun isDisposed() = isDisposed

        override fun dispose() {
            if (isDisposed) {
                return
            }
            disposer()
            isDisposed = true
        }
    }

    private val subject = BehaviorSubject.create<Int>()

    /**
     * share lets all observers use one upstream subscription, and the zero fallback turns an error
     * into false.
     */
    private val loading = subject.onErrorReturnItem(0).map { it > 0 }.share()

    override fun subscribeActual(observer: Observer<in Boolean>?) {
        if (observer != null) {
            loading.subscribe(observer)
        }
    }

    fun <T> track(source: Observable<T>): Observable<T> {
        return Observable.using(
            {
                // Runs at subscription, not at the track call; with no value yet, the first
                // subscription emits 1.
                subject.onNext((subject.value ?: 0) + 1)
                ProgressToken(source) {
                    subject.onNext(max(((subject.value ?: 0) - 1), 0))
                }
            },
            { it.source },
            { it.dispose() }
        )
    }

}

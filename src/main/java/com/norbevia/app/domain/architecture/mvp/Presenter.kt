package com.norbevia.app.domain.architecture.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class Presenter<V: View> {

    /**
     * Map of relationships of views and theirs subscriptions
     */
    private val disposables: MutableMap<View, CompositeDisposable> = mutableMapOf()

    /**
     * Utilities
     */

    fun Disposable.disposedBy(view: View) {
        // Does nothing if the view is not subscribed, so the disposable is never tracked and never
        // disposed by unsubscribe.
        disposables[view]?.add(this)
    }

    /**
     * Allow to attach to view and creates subscriptions for it
     */
    fun subscribe(view: V) {
        // Replaces any existing container without disposing it, so subscribing the same view twice
        // leaves the earlier subscriptions running.
        disposables[view] = CompositeDisposable()
        view.indicator
                .subscribe { view.setLoading(it) }
                .disposedBy(view)
        // Runs after the container exists, so subscriptions made here with disposedBy are tracked.
        onSubscribed(view)
    }

    abstract fun onSubscribed(view: V)

    /**
     * Allow to detach from view and dissolve subscriptions for it
     */
    fun unsubscribe(view: V) {

        // Disposing before removal ends every subscription tied to the view; both steps do nothing
        // for an unknown view.
        disposables[view]?.dispose()
        disposables.remove(view)
    }
}

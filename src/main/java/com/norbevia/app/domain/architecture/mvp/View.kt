/*
 * Declares what presenters and Observable extensions need from a screen: progress indicator, error
 * handler, observation scheduler and loading callbacks.
 */
package com.norbevia.app.domain.architecture.mvp

import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.logic.misc.RxProgressIndicator
import io.reactivex.Scheduler

interface View {

    val indicator: RxProgressIndicator

    val handler: ErrorHandler

    val scheduler: Scheduler

    /**
     * Presenter.subscribe calls this with each value the indicator emits.
     */
    fun setLoading(loading: Boolean)

    fun setProgressLoading(progress: Int, max: Int, show: Boolean)
}

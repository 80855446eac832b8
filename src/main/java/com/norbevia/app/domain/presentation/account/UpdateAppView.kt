/*
 * The contract UpdateAppPresenter drives: two click streams in, two navigation calls out.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View

import io.reactivex.Observable

interface UpdateAppView : View {

    val updateNowTrigger: Observable<Unit>

    val closeTrigger: Observable<Unit>

    fun openPlayStore()

    fun close()
}

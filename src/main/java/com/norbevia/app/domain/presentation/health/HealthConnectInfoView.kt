/*
 * Declares the trigger that the presenter listens to and the store-opening call it makes in
 * response.
 */
package com.norbevia.app.domain.presentation.health

import com.norbevia.app.domain.architecture.mvp.View

import io.reactivex.Observable

interface HealthConnectInfoView : View {
    val healthConnectInfoTrigger: Observable<Unit>
    fun openPlayStore(packageInfo: String)
}

/*
 * Health info screen contract: two tap streams plus a way to open a store page by package name.
 */
package com.norbevia.app.domain.presentation.terra

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

interface HealthInfoView : View {

    val healthInfoTrigger: Observable<Unit>
    val healthPlatformTrigger: Observable<Unit>

    fun openPlayStore(packageInfo: String)

}

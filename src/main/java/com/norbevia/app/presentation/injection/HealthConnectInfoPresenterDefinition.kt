/*
 * Serves as a single shared Koin factory object; each invoke returns a new
 * HealthConnectInfoPresenter built with no arguments, so nothing is resolved.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.health.HealthConnectInfoPresenter
import org.koin.core.parameter.ParameterList

internal object HealthConnectInfoPresenterDefinition :
    Function1<ParameterList, HealthConnectInfoPresenter> {
    override fun invoke(it: ParameterList): HealthConnectInfoPresenter {
        return HealthConnectInfoPresenter()
    }

}

/*
 * Supplies Koin with a new TimerPresenter on each call, needing no dependencies from the module.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.Timer.TimerPresenter
import org.koin.core.parameter.ParameterList

internal object TimerPresenterDefinition : (ParameterList) -> TimerPresenter {
    override fun invoke(it: ParameterList) = TimerPresenter()
}

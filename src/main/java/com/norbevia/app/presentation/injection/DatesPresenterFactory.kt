/*
 * Creates a DatesPresenter with no dependencies through a stateless singleton factory that ignores
 * Koin parameters.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import org.koin.core.parameter.ParameterList

internal object DatesPresenterFactory : (ParameterList) -> DatesPresenter {

    override operator fun invoke(it: ParameterList): DatesPresenter {
        return DatesPresenter()
    }

}

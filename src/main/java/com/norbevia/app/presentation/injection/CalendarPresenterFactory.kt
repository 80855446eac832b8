/*
 * Creates a CalendarPresenter with no dependencies; as an object it is one shared factory that
 * ignores Koin parameters.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.calendar.CalendarPresenter
import org.koin.core.parameter.ParameterList

internal object CalendarPresenterFactory : (ParameterList) -> CalendarPresenter {

    override operator fun invoke(it: ParameterList): CalendarPresenter {
        return CalendarPresenter()
    }

}

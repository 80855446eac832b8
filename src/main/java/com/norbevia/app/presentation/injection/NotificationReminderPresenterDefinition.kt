/*
 * Stands as a dependency-free Koin factory object whose invoke builds a new
 * NotificationReminderPresenter with no arguments and resolves nothing from the registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.notifications.NotificationReminderPresenter
import org.koin.core.parameter.ParameterList

internal object NotificationReminderPresenterDefinition :
    Function1<ParameterList, NotificationReminderPresenter> {
    override fun invoke(it: ParameterList): NotificationReminderPresenter {
        return NotificationReminderPresenter()
    }

}

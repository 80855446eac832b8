/*
 * Koin factory for GetNotificationsTopic, which takes no dependencies, so a stateless object is
 * enough.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.GetNotificationsTopic
import org.koin.core.parameter.ParameterList

object GetNotificationsTopicDefinition : (ParameterList) -> GetNotificationsTopic {
    override fun invoke(parametersHolder: ParameterList): GetNotificationsTopic = GetNotificationsTopic()
}

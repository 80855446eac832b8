/*
 * Builds a Koin definition lambda that resolves a Logger and a GetNotificationsTopic and passes
 * both to a new RemoveNotificationsTopic.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.presentation.logic.operation.GetNotificationsTopic
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Arguments follow the constructor order, logger first; both are resolved on each lambda call, and
 * parameterList is unused.
 */
@Suppress("FunctionName")
internal fun RemoveNotificationsTopicFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val logger = module.get<Logger>()
    val getNotificationsTopic = module.get<GetNotificationsTopic>()
    RemoveNotificationsTopic(
        logger,
        getNotificationsTopic
    )
}

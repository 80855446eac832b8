/*
 * Builds a Koin definition lambda that resolves a Logger and a GetNotificationsTopic and passes
 * both to a new SetNotificationsTopic.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.presentation.logic.operation.GetNotificationsTopic
import com.norbevia.app.presentation.logic.operation.SetNotificationsTopic
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Uses the same dependencies as RemoveNotificationsTopicFactory, resolved from the module on every
 * lambda call; parameterList is unused.
 */
@Suppress("FunctionName")
internal fun SetNotificationsTopicFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val logger = module.get<Logger>()
    val getNotificationsTopic = module.get<GetNotificationsTopic>()
    SetNotificationsTopic(
        logger,
        getNotificationsTopic
    )
}

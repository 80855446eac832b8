/*
 * Koin calls this factory to build NotificationPreferences. It gives it a LocalSaveString as
 * persistence and a LocalGetString as repository, both resolved from the module's instance
 * registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.notifications.NotificationPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class NotificationPreferencesDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> NotificationPreferences {
    /**
     * Resolution runs on every invocation, so both operations must be registered in the same Koin
     * context beforehand. The parameter list is ignored.
     */
    override fun invoke(parametersHolder: ParameterList): NotificationPreferences = NotificationPreferences(
        persistence = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())
        ),
        repository = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        ),
    )
}

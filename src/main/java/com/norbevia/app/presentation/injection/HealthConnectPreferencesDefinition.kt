/*
 * Builds HealthConnectPreferences from the LocalSaveString and LocalGetString found in the
 * module's Koin registry. HealthConnectManagerDefinition resolves the resulting type.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.healthConnect.HealthConnectPreferences
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class HealthConnectPreferencesDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> HealthConnectPreferences {
    /**
     * LocalSaveString is passed by position and binds to the constructor's first parameter, while
     * LocalGetString is passed by name. Changing that constructor's parameter order would break
     * this call.
     */
    override fun invoke(parametersHolder: ParameterList): HealthConnectPreferences = HealthConnectPreferences(
        module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())
        ),
        localGetString = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        )
    )
}

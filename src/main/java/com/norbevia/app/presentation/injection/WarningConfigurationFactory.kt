/*
 * Supplies the WarningConfiguration for the module. It looks up an Android Context in the module's
 * Koin container and uses it to build an UpdateWarningConfiguration.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.front.activity.warning.UpdateWarningConfiguration
import com.norbevia.app.presentation.front.activity.warning.WarningConfiguration
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class WarningConfigurationFactory(private val thisModule : ModuleDefinition) : Function1<ParameterList, WarningConfiguration> {
  override fun invoke(it : ParameterList) : WarningConfiguration {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()
    val instanceRegistry = definition.koinContext.instanceRegistry
    val _context = instanceRegistry.resolve(
        InstanceRequest("", Context::class, null,
            parameterDefinition)) as Context
    // Callers receive the WarningConfiguration type, while UpdateWarningConfiguration is the
    // concrete class this factory returns on every call.
    return UpdateWarningConfiguration(_context)
  }
}

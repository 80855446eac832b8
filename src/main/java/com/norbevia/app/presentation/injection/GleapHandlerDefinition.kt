/*
 * Builds a GleapHandler whose only dependency, GleapPreferences, is resolved from the module's
 * Koin registry when the factory runs.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.intercom.GleapHandler
import com.norbevia.app.presentation.util.intercom.GleapPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GleapHandlerDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> GleapHandler {
    /**
     * GleapPreferences is the type that GleapPreferencesDefinition produces, so it must be
     * registered in this same context. The parameter list is ignored.
     */
    override fun invoke(parametersHolder: ParameterList): GleapHandler = GleapHandler(
        preferences = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", GleapPreferences::class, null, emptyParameterDefinition())
        ),
    )
}

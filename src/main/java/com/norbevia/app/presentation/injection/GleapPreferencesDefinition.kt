/*
 * Assembles GleapPreferences from the LocalSaveString and LocalGetString instances in the module's
 * Koin registry. These are the same save and read pair that the other preference definitions in
 * this package use.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.intercom.GleapPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GleapPreferencesDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> GleapPreferences {
    /**
     * Lookups happen on each call rather than once when the definition is created. Registration
     * order in the module therefore does not matter, as long as both types exist before Koin first
     * calls this.
     */
    override fun invoke(parametersHolder: ParameterList): GleapPreferences = GleapPreferences(
        persistence = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())
        ),
        repository = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        )
    )
}

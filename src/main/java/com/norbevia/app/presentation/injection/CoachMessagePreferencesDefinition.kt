/*
 * Builds a CoachMessagePreferences when Koin calls this factory. Its Gson, LocalSaveString and
 * LocalGetString dependencies come from the module's Koin context instance registry at call time.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.google.gson.Gson
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class CoachMessagePreferencesDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> CoachMessagePreferences {
    /**
     * The parameter list is ignored. Each call constructs a fresh object, so all three dependency
     * types must already be registered in the same context before the first call.
     */
    override fun invoke(parametersHolder: ParameterList): CoachMessagePreferences = CoachMessagePreferences(
        gson = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", Gson::class, null, emptyParameterDefinition())
        ),
        persistence = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())
        ),
        repository = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        )
    )
}

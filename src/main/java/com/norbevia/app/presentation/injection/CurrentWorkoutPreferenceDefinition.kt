/*
 * Koin invokes this factory to build a CurrentWorkoutPreference from a Gson, a LocalSaveString and
 * a LocalGetString looked up in the module's instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.google.gson.Gson
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class CurrentWorkoutPreferenceDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> CurrentWorkoutPreference {
    /**
     * Gson is passed by position, so it binds to the constructor's first parameter. Reordering
     * that constructor would hand Gson to a different slot or stop this from compiling. The
     * parameter list is unused.
     */
    override fun invoke(parametersHolder: ParameterList): CurrentWorkoutPreference = CurrentWorkoutPreference(
        module.koinContext.instanceRegistry.resolve(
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

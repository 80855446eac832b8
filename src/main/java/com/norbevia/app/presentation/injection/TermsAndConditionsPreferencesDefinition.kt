/*
 * Builds TermsAndConditionsPreferences for Koin from the module's registered LocalSaveString, used
 * as persistence, and LocalGetString, used as repository.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.onboarding.TermsAndConditionsPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class TermsAndConditionsPreferencesDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> TermsAndConditionsPreferences {
    /**
     * Each call returns a new instance, with both dependencies looked up at that moment. The
     * supplied parameter list is never read, so callers cannot override the dependencies through
     * it.
     */
    override fun invoke(parametersHolder: ParameterList): TermsAndConditionsPreferences = TermsAndConditionsPreferences(
        persistence = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())
        ),
        repository = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        )
    )
}

/*
 * Builds OnBoardingPreferences from two string operations held in the module's Koin container, a
 * LocalSaveString and a LocalGetString. Each is looked up with its own request and cast to its
 * class. Both then go to the constructor, the saver first and the getter second.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class OnBoardingPreferencesFactory(private val thisModule : ModuleDefinition) :
    Function1<ParameterList, OnBoardingPreferences> {
	override fun invoke(it : ParameterList) : OnBoardingPreferences {
		val definition = thisModule
		val parameterDefinition = emptyParameterDefinition()
		val instanceRegistry = definition.koinContext.instanceRegistry
		val _saveString = instanceRegistry.resolve(
			InstanceRequest("", LocalSaveString::class, null,
				parameterDefinition)) as LocalSaveString
		// The second lookup takes a fresh empty parameter definition and registry reference, and
		// both point at the same module as the first lookup.
		val definition1 = thisModule
		val parameterDefinition1 = emptyParameterDefinition()
		val instanceRegistry1 = definition1.koinContext.instanceRegistry
		val _getString = instanceRegistry1.resolve(
			InstanceRequest("", LocalGetString::class, null,
				parameterDefinition1)) as LocalGetString
		return OnBoardingPreferences(_saveString, _getString)
	}
}

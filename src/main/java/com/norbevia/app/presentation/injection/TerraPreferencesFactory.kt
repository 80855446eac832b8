/*
 * Builds TerraPreferences from the same two string operations that OnBoardingPreferencesFactory
 * uses, a LocalSaveString and a LocalGetString. Each is resolved from the module's Koin container
 * and cast to its class. The saver is passed first and the getter second.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.util.terra.TerraPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TerraPreferencesFactory(private val thisModule : ModuleDefinition) : Function1<ParameterList, TerraPreferences> {
	override fun invoke(it : ParameterList) : TerraPreferences {
		val definition = thisModule
		val parameterDefinition = emptyParameterDefinition()
		val instanceRegistry = definition.koinContext.instanceRegistry
		val _saveString = instanceRegistry.resolve(
			InstanceRequest("", LocalSaveString::class, null,
				parameterDefinition)) as LocalSaveString
		// The second request uses its own parameter definition and registry reference, and both
		// are taken from the same module as the first request.
		val definition1 = thisModule
		val parameterDefinition1 = emptyParameterDefinition()
		val instanceRegistry1 = definition1.koinContext.instanceRegistry
		val _getString = instanceRegistry1.resolve(
			InstanceRequest("", LocalGetString::class, null,
				parameterDefinition1)) as LocalGetString
		return TerraPreferences(_saveString, _getString)
	}
}

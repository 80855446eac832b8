/*
 * Builds a TerraManager from four dependencies held in the module's Koin container: a
 * GetTerraToken, a SaveTerraInfo, a TerraPreferences and a GetTerraTokenLink. They are resolved in
 * that order, which is also the order of the constructor's arguments. Each request gets a fresh
 * empty parameter definition and a cast to the requested class.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.terra.GetTerraToken
import com.norbevia.app.data.operation.terra.GetTerraTokenLink
import com.norbevia.app.data.operation.terra.SaveTerraInfo
import com.norbevia.app.presentation.util.terra.TerraManager
import com.norbevia.app.presentation.util.terra.TerraPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Three operations are requested and cast by their concrete classes. The constructor tells them
 * apart only by argument position.
 */
internal class TerraManagerFactory(private val thisModule : ModuleDefinition) :
    Function1<ParameterList, TerraManager> {
	override fun invoke(it : ParameterList) : TerraManager {
		val definition = thisModule
		val parameterDefinition = emptyParameterDefinition()
		val instanceRegistry = definition.koinContext.instanceRegistry
		// Each operation is requested and typed by its own class.
		val _getTerraTokenOperation = instanceRegistry.resolve(
			InstanceRequest("", GetTerraToken::class, null,
				parameterDefinition)) as GetTerraToken
		val definition1 = thisModule
		val parameterDefinition1 = emptyParameterDefinition()
		val instanceRegistry1 = definition1.koinContext.instanceRegistry
		val _saveTerraInfoOperation = instanceRegistry1.resolve(
			InstanceRequest("", SaveTerraInfo::class, null,
				parameterDefinition1)) as SaveTerraInfo
		// TerraPreferences is not an operation, but it is requested the same way. It sits third,
		// between the info-saving operation and the link operation.
		val definition2 = thisModule
		val parameterDefinition2 = emptyParameterDefinition()
		val instanceRegistry2 = definition2.koinContext.instanceRegistry
		val _terraPreferences = instanceRegistry2.resolve(
			InstanceRequest("", TerraPreferences::class, null,
				parameterDefinition2)) as TerraPreferences
		val definition3 = thisModule
		val parameterDefinition3 = emptyParameterDefinition()
		val instanceRegistry3 = definition3.koinContext.instanceRegistry
		val _getTerraTokenLinkOperation = instanceRegistry3.resolve(
			InstanceRequest("", GetTerraTokenLink::class, null,
				parameterDefinition3)) as GetTerraTokenLink
		// The dependencies are passed in the order they were resolved. The resolution blocks can
		// be reordered without harm, as long as this call keeps the constructor's order.
		return TerraManager(_getTerraTokenOperation, _saveTerraInfoOperation, _terraPreferences,
			_getTerraTokenLinkOperation)
	}
}

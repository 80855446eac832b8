/*
 * Builds a GetNutritionSummary for the Koin container by resolving the HttpClient registered under
 * the name "main" from the module's instance registry and passing it to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetNutritionSummaryFactory(private val module: ModuleDefinition): (ParameterList) -> GetNutritionSummary {

	/**
	 * Caller-supplied parameters are ignored, so every call yields a fresh GetNutritionSummary.
	 */
	override fun invoke(parameters: ParameterList): GetNutritionSummary =
	    GetNutritionSummary(module.koinContext.instanceRegistry.resolve<HttpClient>(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

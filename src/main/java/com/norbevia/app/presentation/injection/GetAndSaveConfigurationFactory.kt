/*
 * Builds a GetAndSaveConfiguration from two registry lookups: the HttpClient named "main" and a
 * LocalSaveObject. The client comes first because the constructor takes its arguments in that
 * order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetAndSaveConfigurationFactory(private val module: ModuleDefinition): (ParameterList) -> GetAndSaveConfiguration {

	/**
	 * Ignores the parameter list, so every call yields a fresh GetAndSaveConfiguration.
	 */
	override fun invoke(parameters: ParameterList): GetAndSaveConfiguration =
	    GetAndSaveConfiguration(
	        module.koinContext.instanceRegistry.resolve<HttpClient>(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())),
	        module.koinContext.instanceRegistry.resolve(InstanceRequest("", LocalSaveObject::class, null, emptyParameterDefinition())))
}

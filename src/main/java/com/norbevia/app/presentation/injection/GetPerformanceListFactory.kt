/*
 * Supplies GetPerformanceList to Koin by resolving the "main" HttpClient from the module's
 * registry at creation time and passing it to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.GetPerformanceList
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetPerformanceListFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetPerformanceList> {
  /**
   * Nothing from the ParameterList is used, so callers get the same kind of HttpClient lookup
   * regardless of the arguments they pass.
   */
  override fun invoke(it: ParameterList): GetPerformanceList = GetPerformanceList(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

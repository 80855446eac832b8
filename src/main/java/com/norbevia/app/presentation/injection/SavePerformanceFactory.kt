/*
 * Supplies SavePerformance to the injector, resolving its HttpClient dependency from the registry
 * entry named "main" in this module's context.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.SavePerformance
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SavePerformanceFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, SavePerformance> {
  /**
   * The ParameterList argument is ignored, and the request's name must match the name the
   * HttpClient was registered under.
   */
  override fun invoke(it: ParameterList): SavePerformance = SavePerformance(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

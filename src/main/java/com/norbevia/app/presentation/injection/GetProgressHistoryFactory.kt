/*
 * Produces GetProgressHistory instances for the injector, wiring in the HttpClient that the
 * registry holds under the name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.task.GetProgressHistory
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetProgressHistoryFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetProgressHistory> {
  /**
   * The registry lookup uses the HttpClient class with an empty parameter definition; the
   * ParameterList given to invoke is not consulted.
   */
  override fun invoke(it: ParameterList): GetProgressHistory = GetProgressHistory(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

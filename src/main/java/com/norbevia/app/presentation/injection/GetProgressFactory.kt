/*
 * Koin factory for GetProgress that pulls the HttpClient named "main" out of the instance registry
 * held by its ModuleDefinition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.task.GetProgress
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetProgressFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetProgress> {
  /**
   * Resolution happens on every invoke rather than once, and the argument list is ignored when
   * building the GetProgress.
   */
  override fun invoke(it: ParameterList): GetProgress = GetProgress(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

/*
 * Creates GetTaskList for Koin, taking its single constructor argument from the HttpClient
 * definition named "main" in the instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.task.GetTaskList
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetTaskListFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetTaskList> {
  /**
   * The parameter list is ignored, and every call returns a new GetTaskList built around the
   * client the registry resolves.
   */
  override fun invoke(it: ParameterList): GetTaskList = GetTaskList(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

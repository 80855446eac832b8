/*
 * Koin factory for UpdateTask that looks up the "main" HttpClient in the instance registry and
 * uses it to build the operation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.task.UpdateTask
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class UpdateTaskFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, UpdateTask> {
  /**
   * A new UpdateTask is constructed on every call, and the incoming ParameterList plays no part in
   * the lookup.
   */
  override fun invoke(it: ParameterList): UpdateTask = UpdateTask(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

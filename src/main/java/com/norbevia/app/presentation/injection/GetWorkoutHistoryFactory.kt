/*
 * Koin factory giving GetWorkoutHistory the HttpClient registered as "main", resolved through the
 * instance registry of the module passed in.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetWorkoutHistoryFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetWorkoutHistory> {
  /**
   * The lookup runs inside invoke, so it happens when an instance is requested, and the
   * ParameterList argument is not read.
   */
  override fun invoke(it: ParameterList): GetWorkoutHistory = GetWorkoutHistory(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

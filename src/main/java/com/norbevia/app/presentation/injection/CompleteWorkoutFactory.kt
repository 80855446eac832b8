/*
 * Koin factory that gives CompleteWorkout its HTTP client by resolving the HttpClient definition
 * named "main" through the owning module's context.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.CompleteWorkout
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class CompleteWorkoutFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, CompleteWorkout> {
  /**
   * The ParameterList goes unused, and each invocation constructs a fresh CompleteWorkout around
   * whatever instance the registry returns.
   */
  override fun invoke(it: ParameterList): CompleteWorkout = CompleteWorkout(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

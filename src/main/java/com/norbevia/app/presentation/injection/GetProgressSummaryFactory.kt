/*
 * Resolves the "main" HttpClient through the module's Koin context and hands it to a newly built
 * GetProgressSummary each time it is called.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.task.GetProgressSummary
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetProgressSummaryFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetProgressSummary> {
  /**
   * Renaming the HttpClient definition would break this lookup, because the name "main" is written
   * into the request here.
   */
  override fun invoke(it: ParameterList): GetProgressSummary = GetProgressSummary(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

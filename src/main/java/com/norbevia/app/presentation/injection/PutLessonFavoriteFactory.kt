/*
 * Builds PutLessonFavorite for injection by requesting the HttpClient named "main" from the
 * module's Koin registry and passing it to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.resource.PutLessonFavorite
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PutLessonFavoriteFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, PutLessonFavorite> {
  /**
   * Each invocation creates a new PutLessonFavorite; the supplied ParameterList is unused and an
   * empty parameter definition goes with the request.
   */
  override fun invoke(it: ParameterList): PutLessonFavorite =
      PutLessonFavorite(thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

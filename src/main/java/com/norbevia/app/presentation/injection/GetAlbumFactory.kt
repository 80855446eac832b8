/*
 * Creates GetAlbum objects for dependency injection, taking the constructor's HttpClient from the
 * Koin registry entry named "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.album.GetAlbum
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetAlbumFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetAlbum> {
  /**
   * The incoming parameters are not read; the lookup passes an empty parameter definition and a
   * null third argument to the registry.
   */
  override fun invoke(it: ParameterList): GetAlbum = GetAlbum(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

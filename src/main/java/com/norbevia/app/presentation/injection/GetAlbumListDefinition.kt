/*
 * Builds a GetAlbumList for Koin from the HttpClient registered under "main"; the parameter list
 * given to invoke is not read.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.album.GetAlbumList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GetAlbumListDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, GetAlbumList> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): GetAlbumList {
      // The cast throws ClassCastException if the "main" binding is not an HttpClient.
      return GetAlbumList(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

/*
 * Builds a RefreshLogin for Koin with the same two dependencies as Login: the HttpClient named
 * "auth" and a LocalSaveObject resolved under an empty name.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.user.auth.RefreshLogin
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class RefreshLoginDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, RefreshLogin> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): RefreshLogin {
      // Arguments go in constructor order, HttpClient first; only the HttpClient is cast, while
      // the LocalSaveObject takes its type unchecked from the parameter it fills.
      return RefreshLogin(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("auth", HttpClient::class, null, emptyParameterDefinition())) as HttpClient, 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalSaveObject::class, null, emptyParameterDefinition()))
    )
    }

}

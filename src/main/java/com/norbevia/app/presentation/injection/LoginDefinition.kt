/*
 * Builds a Login for Koin from the HttpClient named "auth" and a LocalSaveObject resolved by class
 * under an empty name; the parameter list given to invoke is ignored.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class LoginDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, Login> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): Login {
      // Only the HttpClient is cast; the LocalSaveObject is typed, unchecked, by the constructor
      // parameter it fills.
      return Login(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("auth", HttpClient::class, null, emptyParameterDefinition())) as HttpClient, 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalSaveObject::class, null, emptyParameterDefinition()))
    )
    }

}

/*
 * Builds a ResetPassword for Koin from the HttpClient registered under "auth"; the parameter list
 * given to invoke is not read.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.auth.ResetPassword
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ResetPasswordDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, ResetPassword> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): ResetPassword {
      // The cast fails with ClassCastException if the "auth" binding is not an HttpClient.
      return ResetPassword(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("auth", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

/*
 * Builds a ConfirmResetCode for Koin from the HttpClient registered under "auth", not "main",
 * ignoring the parameter list given to invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ConfirmResetCodeDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, ConfirmResetCode> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): ConfirmResetCode {
      // A binding under "auth" that is not an HttpClient fails at this cast with a
      // ClassCastException.
      return ConfirmResetCode(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("auth", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

/*
 * Builds an UpdateProfile for Koin from the HttpClient registered under "main", the same name
 * GetProfile resolves, ignoring the parameter list.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.profile.UpdateProfile
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class UpdateProfileDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, UpdateProfile> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): UpdateProfile {
      // A binding of another type under "main" makes this cast throw ClassCastException.
      return UpdateProfile(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

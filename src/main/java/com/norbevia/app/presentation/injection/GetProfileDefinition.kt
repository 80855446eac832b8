/*
 * Builds a GetProfile for Koin from the HttpClient registered under "main"; the parameter list
 * given to invoke is ignored.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.profile.GetProfile
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GetProfileDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, GetProfile> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): GetProfile {
      // The explicit cast throws ClassCastException if the "main" binding is some other type.
      return GetProfile(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

/*
 * Builds a ChangeAvatar for Koin from the HttpClient registered under the name "main", ignoring
 * the parameter list given to invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ChangeAvatarDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, ChangeAvatar> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): ChangeAvatar {
      // The cast makes a binding under "main" that is not an HttpClient fail here with a
      // ClassCastException.
      return ChangeAvatar(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient
    )
    }

}

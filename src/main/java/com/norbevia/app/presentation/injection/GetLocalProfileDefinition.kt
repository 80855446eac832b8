package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a GetLocalProfile from the LocalGetObject registered under an empty name, typed
 * (unchecked) by the parameter it fills; no HttpClient is involved.
 */
class GetLocalProfileDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, GetLocalProfile> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): GetLocalProfile {
      return GetLocalProfile(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition()))
    )
    }

}

/*
 * Builds a GetAndSaveProfile for Koin from a GetProfile and a LocalSaveObject, each resolved by
 * class under an empty name, ignoring the parameter list given to invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class GetAndSaveProfileDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, GetAndSaveProfile> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): GetAndSaveProfile {
      // Neither value is cast; each takes its type from the constructor parameter it fills, so a
      // mismatch shows up only once GetAndSaveProfile uses the object.
      return GetAndSaveProfile(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", GetProfile::class, null, emptyParameterDefinition())), 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalSaveObject::class, null, emptyParameterDefinition()))
    )
    }

}

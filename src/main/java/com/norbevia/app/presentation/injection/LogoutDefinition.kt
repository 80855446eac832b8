package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a Logout from four operations, each resolved by class under an empty name and typed,
 * unchecked, by the parameter it fills, so a wrong type argument only surfaces when Logout uses it.
 */
class LogoutDefinition(private val thisModule: ModuleDefinition) : Function1<org.koin.core.parameter.ParameterList, Logout> {
    override fun invoke(it: org.koin.core.parameter.ParameterList): Logout {
      // Order matters: get object, remove object, remove notifications topic, then save string,
      // matching the Logout constructor parameters.
      return Logout(
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition())), 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalRemoveObject::class, null, emptyParameterDefinition())), 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", RemoveNotificationsTopic::class, null, emptyParameterDefinition())), 
        thisModule.koinContext.instanceRegistry.resolve(org.koin.core.instance.InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition()))
    )
    }

}

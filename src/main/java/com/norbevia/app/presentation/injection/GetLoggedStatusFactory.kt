package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.domain.architecture.mvp.Operation
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for GetLoggedStatus; it needs two local reads, one typed for UserInfo and one for
 * Token.
 */
internal class GetLoggedStatusFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, GetLoggedStatus> {
  /**
   * Both lookups use an empty name, so they hit the unnamed LocalGetObject definition, not a named
   * one.
   */
  override fun invoke(it: ParameterList): GetLoggedStatus {
    // Both operations come from the same LocalGetObject registration
    val localOperation:
        Operation<com.norbevia.app.data.operation.user.auth.model.UserInfo>
        =
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition()))
    // Same request as above, resolved again and typed as an Operation over Token.
    val localOperation2:
        Operation<com.norbevia.app.data.operation.user.auth.model.Token>
        =
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition()))
    // Argument order matters: the UserInfo operation comes first, then the Token operation.
    return GetLoggedStatus(localOperation, localOperation2)
  }
}

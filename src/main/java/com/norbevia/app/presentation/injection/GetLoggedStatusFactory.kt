package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.structure.model.Configuration
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for GetLoggedStatus; it needs two local reads, one typed for LoginData and one for
 * Configuration.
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
        LocalGetObject<LoginData>
        =
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition()))
    // Same request as above, resolved again and typed for Configuration.
    val localOperation2:
        LocalGetObject<Configuration>
        =
        thisModule.koinContext.instanceRegistry.resolve(
            InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition()))
    // Argument order matters: the LoginData operation comes first, then the Configuration one.
    return GetLoggedStatus(localOperation, localOperation2)
  }
}

/*
 * Creates GetLocalUserToImpersonate from a single dependency, a LocalGetObject for Client taken
 * from the Koin registry, with no HTTP client involved.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.structure.model.Client
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetLocalUserToImpersonateDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetLocalUserToImpersonate> {

    override fun invoke(it: ParameterList): GetLocalUserToImpersonate {
        // Only the raw LocalGetObject class goes into the request because the Client type argument
        // does not exist at runtime, so the Client typing comes from the resolve call.
        val localGetObject = module.koinContext.instanceRegistry.resolve<LocalGetObject<Client>>(
            InstanceRequest("", LocalGetObject::class, null, emptyParameterDefinition())
        )
        return GetLocalUserToImpersonate(localGetObject)
    }

}

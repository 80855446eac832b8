/*
 * Creates a GetClient operation from two registry lookups, the HTTP client named "main" and a
 * LocalSaveObject for Client, and passes them to the constructor in that order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.domain.structure.model.Client
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetClientDefinition(private val module: ModuleDefinition) : Function1<ParameterList, GetClient> {

    override fun invoke(it: ParameterList): GetClient {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        // The request names only the raw LocalSaveObject class because the Client type argument
        // does not exist at runtime, so the Client typing comes from the generic resolve call.
        val localSaveObject = module.koinContext.instanceRegistry.resolve<LocalSaveObject<Client>>(
            InstanceRequest("", LocalSaveObject::class, null, emptyParameterDefinition())
        )
        return GetClient(client, localSaveObject)
    }

}

/*
 * Builds an AddCommunity operation for Koin by taking the HTTP client registered under the name
 * "main" from the registry and passing it to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.community.AddCommunity
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AddCommunityDefinition(private val module: ModuleDefinition) : Function1<ParameterList, AddCommunity> {

    /**
     * The parameter list is ignored, and a new AddCommunity is constructed on every call.
     */
    override fun invoke(it: ParameterList): AddCommunity {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return AddCommunity(client)
    }

}

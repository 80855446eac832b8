/*
 * Supplies a DeleteCommunity operation as a Koin factory function, keeping the module so that,
 * when invoked, it can look up the HTTP client and hand it over.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.community.DeleteCommunity
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DeleteCommunityDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, DeleteCommunity> {

    /**
     * Resolves the client by its "main" name on each call, so no client is cached here, and the
     * incoming parameters play no part.
     */
    override fun invoke(it: ParameterList): DeleteCommunity {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return DeleteCommunity(client)
    }

}

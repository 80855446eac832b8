/*
 * Wires a GetCommunities operation to the registry's HTTP client named "main", resolving it when
 * this function is invoked rather than when the definition object is created.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.community.GetCommunities
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetCommunitiesDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetCommunities> {

    /**
     * Parameters passed in are ignored, and each call returns a newly built GetCommunities.
     */
    override fun invoke(it: ParameterList): GetCommunities {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return GetCommunities(client)
    }

}

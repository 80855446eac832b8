/*
 * Acts as the Koin factory for GetCommunityPosts, holding the module definition only to reach its
 * context's instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.community.GetCommunityPosts
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetCommunityPostsDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetCommunityPosts> {

    override fun invoke(it: ParameterList): GetCommunityPosts {
        // Looks up the HTTP client by the name "main", so a client bound under another name does
        // not satisfy this request.
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return GetCommunityPosts(client)
    }

}

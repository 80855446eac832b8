/*
 * Builds GetOrganizationsUsers from the "main" HTTP client and a GetCommunityUsers operation, both
 * resolved from the registry on each invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.GetOrganizationsUsers
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetOrganizationsUsersDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetOrganizationsUsers> {

    override fun invoke(it: ParameterList): GetOrganizationsUsers {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        // GetCommunityUsersDefinition shows one way this operation is built, from the main client
        // and GetCoachList, so this lookup may pull in a deeper chain of dependencies.
        val communityUsers = module.koinContext.instanceRegistry.resolve<GetCommunityUsers>(
            InstanceRequest("", GetCommunityUsers::class, null, emptyParameterDefinition())
        )
        return GetOrganizationsUsers(client, communityUsers)
    }

}

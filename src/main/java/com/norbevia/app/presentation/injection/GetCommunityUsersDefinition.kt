/*
 * Assembles GetCommunityUsers from two registry lookups, the "main" HTTP client and a GetCoachList
 * operation, and passes them to the constructor in that order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.coach.GetCoachList
import com.norbevia.app.data.operation.community.GetCommunityUsers
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetCommunityUsersDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetCommunityUsers> {

    override fun invoke(it: ParameterList): GetCommunityUsers {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        // GetCoachList is itself an operation resolved from the registry, so building
        // GetCommunityUsers depends on a definition for it being available.
        val coachList = module.koinContext.instanceRegistry.resolve<GetCoachList>(
            InstanceRequest("", GetCoachList::class, null, emptyParameterDefinition())
        )
        return GetCommunityUsers(client, coachList)
    }

}

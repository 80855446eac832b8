/*
 * Constructs ShareMemberStreak by resolving the "main" HTTP client from the module's instance
 * registry and passing it in.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ShareMemberStreakDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, ShareMemberStreak> {

    /**
     * Caller-supplied parameters are ignored, so only the registry lookup decides what the new
     * ShareMemberStreak receives.
     */
    override fun invoke(it: ParameterList): ShareMemberStreak {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return ShareMemberStreak(client)
    }

}

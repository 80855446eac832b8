/*
 * Serves as the Koin factory for GetStreaks, whose sole constructor argument is the HTTP client
 * registered under "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.streaks.GetStreaks
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetStreaksDefinition(private val module: ModuleDefinition) : Function1<ParameterList, GetStreaks> {

    /**
     * The ParameterList is unused, and the lookup and construction repeat on every call.
     */
    override fun invoke(it: ParameterList): GetStreaks {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return GetStreaks(client)
    }

}

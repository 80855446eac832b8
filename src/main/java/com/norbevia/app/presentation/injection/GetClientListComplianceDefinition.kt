/*
 * Produces a GetClientListCompliance operation whose only dependency, the HTTP client registered
 * as "main", is fetched from the Koin registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.client.GetClientListCompliance
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetClientListComplianceDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, GetClientListCompliance> {

    /**
     * The supplied ParameterList is not read, and nothing is kept between calls, so each
     * invocation does its own lookup and construction.
     */
    override fun invoke(it: ParameterList): GetClientListCompliance {
        val client = module.koinContext.instanceRegistry.resolve<HttpClient>(
            InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())
        )
        return GetClientListCompliance(client)
    }

}

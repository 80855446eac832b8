/*
 * Creates GetTerraTokenLink on demand and gives it the HttpClient that the module's Koin context
 * stores under the name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.terra.GetTerraTokenLink
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetTerraTokenLinkProvider(
    private val thisModule: ModuleDefinition
) : Lambda<GetTerraTokenLink>(1), Function1<ParameterList, GetTerraTokenLink> {

    /**
     * The request carries the HttpClient class, a null third argument and an empty parameter
     * definition, so nothing from the caller's ParameterList reaches the lookup. The cast enforces
     * the HttpClient type.
     */
    override operator fun invoke(it: ParameterList): GetTerraTokenLink = GetTerraTokenLink(
        client = (thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "main",
                    HttpClient::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as HttpClient)
    )

}

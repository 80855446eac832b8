/*
 * Acts as the Koin factory function for ConnectMacroFirst. Each call looks up the "main"
 * HttpClient through the stored module definition and passes it to a new instance.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ConnectMacroFirstProvider(
    private val thisModule: ModuleDefinition
) : Lambda<ConnectMacroFirst>(1), Function1<ParameterList, ConnectMacroFirst> {

    /**
     * The lookup runs on each call, not when the provider is built, so the client must be
     * registered by the time ConnectMacroFirst is requested. Parameters passed by the caller play
     * no part.
     */
    override operator fun invoke(it: ParameterList): ConnectMacroFirst = ConnectMacroFirst(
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

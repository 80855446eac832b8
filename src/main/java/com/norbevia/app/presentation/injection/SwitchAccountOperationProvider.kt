/*
 * Serves as the Koin factory for SwitchAccountOperation, creating one per call around the
 * HttpClient that the module's context holds under the name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.account.SwitchAccountOperation
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SwitchAccountOperationProvider(
    private val thisModule: ModuleDefinition
) : Lambda<SwitchAccountOperation>(1), Function1<ParameterList, SwitchAccountOperation> {

    /**
     * No state is kept beyond thisModule, so each call is independent of earlier ones. Every run
     * repeats the registry lookup and the HttpClient cast before constructing.
     */
    override operator fun invoke(it: ParameterList): SwitchAccountOperation = SwitchAccountOperation(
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

/*
 * Creates a fresh AddHealthConnectMetric on every call and hands it the HttpClient that the
 * module's Koin context holds under the name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.health.AddHealthConnectMetric
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AddHealthConnectMetricProvider(
    private val thisModule: ModuleDefinition
) : Lambda<AddHealthConnectMetric>(1), Function1<ParameterList, AddHealthConnectMetric> {

    /**
     * The incoming ParameterList is ignored, so the client is requested with an empty parameter
     * definition. If the registry returns an instance that is not an HttpClient, the cast throws
     * ClassCastException here.
     */
    override operator fun invoke(it: ParameterList): AddHealthConnectMetric = AddHealthConnectMetric(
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

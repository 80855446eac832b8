/*
 * Tells Koin how to make GetClientForm: the function pulls the "main" HttpClient from the instance
 * registry and returns a new GetClientForm wrapping it.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.form.GetClientForm
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetClientFormProvider(
    private val thisModule: ModuleDefinition
) : Lambda<GetClientForm>(1), Function1<ParameterList, GetClientForm> {

    /**
     * Every call constructs a new GetClientForm. The ParameterList handed in by the caller is
     * ignored, and a wrong registry entry surfaces as a ClassCastException from the cast.
     */
    override operator fun invoke(it: ParameterList): GetClientForm = GetClientForm(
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

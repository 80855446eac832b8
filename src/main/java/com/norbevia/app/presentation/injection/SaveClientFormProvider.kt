/*
 * Builds SaveClientForm objects for Koin, injecting the HttpClient registered as "main" in the
 * context that thisModule belongs to.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.form.SaveClientForm
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SaveClientFormProvider(
    private val thisModule: ModuleDefinition
) : Lambda<SaveClientForm>(1), Function1<ParameterList, SaveClientForm> {

    /**
     * The lookup is repeated on every invocation, so each SaveClientForm is a new object. Whether
     * they share one HttpClient depends on how that client is registered.
     */
    override operator fun invoke(it: ParameterList): SaveClientForm = SaveClientForm(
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

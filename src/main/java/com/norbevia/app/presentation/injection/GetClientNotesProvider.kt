/*
 * Produces GetClientNotes for the injection graph by resolving the HttpClient named "main" from
 * the module's context and passing it as the client argument.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.notes.GetClientNotes
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetClientNotesProvider(
    private val thisModule: ModuleDefinition
) : Lambda<GetClientNotes>(1), Function1<ParameterList, GetClientNotes> {

    /**
     * The constructor only stores thisModule and the lookup runs inside invoke. A missing "main"
     * HttpClient therefore shows up only when GetClientNotes is first requested, not when the
     * provider is constructed.
     */
    override operator fun invoke(it: ParameterList): GetClientNotes = GetClientNotes(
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

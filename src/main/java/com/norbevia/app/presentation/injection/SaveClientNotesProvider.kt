/*
 * Supplies SaveClientNotes to the dependency graph, resolving its HttpClient, named "main", from
 * the module's Koin registry when invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.notes.SaveClientNotes
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SaveClientNotesProvider(
    private val thisModule: ModuleDefinition
) : Lambda<SaveClientNotes>(1), Function1<ParameterList, SaveClientNotes> {

    /**
     * The caller's ParameterList is not consulted. The registry result is cast to HttpClient,
     * which throws ClassCastException if something else is bound under that name and class.
     */
    override operator fun invoke(it: ParameterList): SaveClientNotes = SaveClientNotes(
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

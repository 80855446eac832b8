/*
 * Acts as the Koin factory for EditClientNotes, wiring in the HttpClient registered as "main" in
 * the registry of the owning module's context.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.notes.EditClientNotes
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class EditClientNotesDefinition(
        private val thisModule: ModuleDefinition
) : Function1<ParameterList, EditClientNotes> {
    /**
     * A fresh EditClientNotes comes out of each call, and the cast throws ClassCastException if
     * the registry hands back something other than an HttpClient.
     */
    override operator fun invoke(it: ParameterList): EditClientNotes =
            EditClientNotes(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient)
}

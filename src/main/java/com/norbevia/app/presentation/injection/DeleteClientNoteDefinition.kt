/*
 * Builds a DeleteClientNote around the HttpClient that the module's Koin registry holds under the
 * name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.notes.DeleteClientNote
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DeleteClientNoteDefinition(
        private val thisModule: ModuleDefinition
) : Function1<ParameterList, DeleteClientNote> {
    /**
     * The ParameterList is ignored; each call asks the registry again and constructs a new
     * DeleteClientNote, and a result that is not an HttpClient makes the cast throw
     * ClassCastException.
     */
    override operator fun invoke(it: ParameterList): DeleteClientNote =
            DeleteClientNote(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient)
}

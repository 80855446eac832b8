/*
 * Supplies Koin with a DeleteReactOnMessage whose only dependency, the HttpClient named "main", is
 * looked up in this module's instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DeleteReactOnMessageDefinition(
        private val thisModule: ModuleDefinition
) : Function1<ParameterList, DeleteReactOnMessage> {
    /**
     * Every invocation constructs a new DeleteReactOnMessage; the incoming ParameterList goes
     * unused, and the lookup itself passes empty parameters.
     */
    override operator fun invoke(it: ParameterList): DeleteReactOnMessage =
            DeleteReactOnMessage(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient)
}

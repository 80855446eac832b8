/*
 * Builds a ReactOnMessage for Koin, giving it the HttpClient stored under "main" in the module's
 * instance registry as its one constructor argument.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.reactions.ReactOnMessage
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ReactOnMessageDefinition(
        private val thisModule: ModuleDefinition
) : Function1<ParameterList, ReactOnMessage> {
    /**
     * The ParameterList argument is never read; each call constructs a new ReactOnMessage, and a
     * wrong registry type fails the HttpClient cast.
     */
    override operator fun invoke(it: ParameterList): ReactOnMessage =
            ReactOnMessage(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())) as HttpClient)
}

/*
 * Builds a ClientGroupedPresenter for Koin from two operations resolved out of the held module:
 * the grouped client list and a single-client lookup.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListGrouped
import com.norbevia.app.domain.presentation.client.ClientGroupedPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ClientGroupedPresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> ClientGroupedPresenter {

    /**
     * The lookups happen per invocation, so the factory itself can be created before those
     * definitions are registered.
     */
    override operator fun invoke(it: ParameterList): ClientGroupedPresenter {
        return ClientGroupedPresenter(
                getClientListOperation = thisModule.get<GetClientListGrouped>(),
                getClientOperation = thisModule.get<GetClient>()
        )
    }

}

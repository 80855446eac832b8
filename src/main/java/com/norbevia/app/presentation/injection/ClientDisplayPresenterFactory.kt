/*
 * Builds a ClientDisplayPresenter whose only dependency, GetClient, is resolved from the stored
 * Koin module when the factory runs.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.domain.presentation.client.ClientDisplayPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ClientDisplayPresenterFactory(
    private val thisModule: ModuleDefinition
): (ParameterList) -> ClientDisplayPresenter {

    /**
     * Parameters passed by the caller are ignored.
     */
    override operator fun invoke(it: ParameterList): ClientDisplayPresenter {
        return ClientDisplayPresenter(
                getClientOperation = thisModule.get<GetClient>()
        )
    }

}

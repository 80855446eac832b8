/*
 * Builds a ClientCompliancePresenter for Koin, resolving GetClientListCompliance and GetClient
 * from the module held at construction.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.data.operation.client.GetClientListCompliance
import com.norbevia.app.domain.presentation.client.ClientCompliancePresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ClientCompliancePresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> ClientCompliancePresenter {

    /**
     * Both operations are looked up on each call rather than when the factory is built, so the
     * module must define them by the time this runs; the parameter list is unused.
     */
    override operator fun invoke(it: ParameterList): ClientCompliancePresenter {
        return ClientCompliancePresenter(
                getClientListOperation = thisModule.get<GetClientListCompliance>(),
                getClientOperation = thisModule.get<GetClient>()
        )
    }

}

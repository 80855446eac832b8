/*
 * Builds a ClientProgressPresenter for Koin by resolving its single dependency from the captured
 * module each time this function object is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.task.ClientProgressPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ClientProgressPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> ClientProgressPresenter {
    /**
     * The params list is ignored, so the presenter depends only on what the module resolves.
     */
    override fun invoke(params: ParameterList): ClientProgressPresenter = ClientProgressPresenter(
    module.get<GetLocalUserToImpersonate>()
)
}

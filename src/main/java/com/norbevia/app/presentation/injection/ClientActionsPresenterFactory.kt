package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.client.ClientActionsPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a ClientActionsPresenter for the client stored as the one being looked at; the parameter
 * list is never read.
 */
internal class ClientActionsPresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> ClientActionsPresenter {

    override operator fun invoke(it: ParameterList): ClientActionsPresenter = ClientActionsPresenter(
        thisModule.get<GetLocalUserToImpersonate>(),
        thisModule.get<GetTaskList>(),
        thisModule.get<UpdateTask>(),
        thisModule.get<GetPermissions>()
    )
}

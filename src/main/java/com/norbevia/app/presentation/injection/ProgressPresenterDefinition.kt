/*
 * Creates ProgressPresenter instances for Koin dependency injection. The class is itself a
 * function from a parameter list to a presenter, and invoking it pulls six collaborators from the
 * captured module definition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.domain.presentation.task.ProgressPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Holding the module lets each lookup wait until invoke runs instead of happening when this
 * definition is constructed.
 */
internal class ProgressPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> ProgressPresenter {
    /**
     * The supplied params are never read, and every call builds a separate presenter.
     */
    override fun invoke(params: ParameterList): ProgressPresenter = ProgressPresenter(
    module.get<GetProgressSummary>(),
    module.get<FetchAndPersistStreaksImage>(),
    module.get<GetLocalProfile>(),
    module.get<GetLocalUserToImpersonate>(),
    module.get<LocalContainsObject>(),
    module.get<GetPermissions>()
)
}

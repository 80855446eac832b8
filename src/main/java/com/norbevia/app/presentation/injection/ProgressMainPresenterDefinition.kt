/*
 * Acts as the Koin factory for ProgressMainPresenter. It holds the module definition and, on every
 * invocation, resolves four dependencies from it to construct a fresh presenter.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.task.GetProgressSummary
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.domain.presentation.task.ProgressMainPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ProgressMainPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> ProgressMainPresenter {
    /**
     * Nothing is taken from params, so any parameters passed at injection are dropped. If the
     * module lacks one of these types, resolution fails before the presenter is built.
     */
    override fun invoke(params: ParameterList): ProgressMainPresenter = ProgressMainPresenter(
    module.get<GetProgressSummary>(),
    module.get<FetchAndPersistStreaksImage>(),
    module.get<GetLocalUserToImpersonate>(),
    module.get<GetLocalProfile>()
)
}

/*
 * Supplies LoginPresenter instances as a Koin factory function: each invocation resolves the
 * login, configuration and profile operations from the captured module and passes them to a new
 * presenter.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetAndSaveConfiguration
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.presentation.account.LoginPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class LoginPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> LoginPresenter {
    /**
     * Parameters passed at injection time are unused, so the presenter cannot be customised per
     * call.
     */
    override fun invoke(params: ParameterList): LoginPresenter = LoginPresenter(
    module.get<Login>(),
    module.get<GetAndSaveConfiguration>(),
    module.get<GetProfile>()
)
}

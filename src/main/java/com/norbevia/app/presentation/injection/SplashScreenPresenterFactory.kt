/*
 * Builds a SplashScreenPresenter for Koin from five operations resolved out of the held module:
 * login status, profile fetch-and-save, account switching, session restart and available accounts.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.user.auth.GetLoggedStatus
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.data.operation.user.profile.GetAndSaveProfile
import com.norbevia.app.domain.presentation.main.SplashScreenPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class SplashScreenPresenterFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> SplashScreenPresenter {

    /**
     * SwitchAccountOperation is supplied as saveAccount; every dependency is looked up when invoke
     * runs, so the module needs all five defined by then, and the parameter list is ignored.
     */
    override operator fun invoke(it: ParameterList): SplashScreenPresenter {
        return SplashScreenPresenter(
                loggedStatusOperation = thisModule.get<GetLoggedStatus>(),
                getAndSaveProfileOperation = thisModule.get<GetAndSaveProfile>(),
                saveAccount = thisModule.get<SwitchAccountOperation>(),
                restartSession = thisModule.get<RestartSession>(),
                getAvailableAccounts = thisModule.get<GetAvailableAccounts>()
        )
    }

}

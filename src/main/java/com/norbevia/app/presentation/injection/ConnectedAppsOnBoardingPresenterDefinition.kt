/*
 * Supplies Koin with a factory for ConnectedAppsOnBoardingPresenter: on invoke it asks the
 * module's instance registry for a GetConnectedApps operation and hands it to the presenter
 * constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.domain.presentation.onboarding.ConnectedAppsOnBoardingPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ConnectedAppsOnBoardingPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, ConnectedAppsOnBoardingPresenter> {
    /**
     * The lookup is by class, so changing the operation's registered type means changing
     * GetConnectedApps here as well.
     */
    override fun invoke(it: ParameterList): ConnectedAppsOnBoardingPresenter {
        return ConnectedAppsOnBoardingPresenter(
            getConnectedAppsOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetConnectedApps::class, null, emptyParameterDefinition()
                )
            )
        )
    }

}

/*
 * Builds an OnBoardingPresenter from two operations, ChangeAvatar and GetProfile, both looked up
 * by class in the module's Koin context when the factory runs.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.presentation.onboarding.OnBoardingPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class OnBoardingPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, OnBoardingPresenter> {
    /**
     * ChangeAvatar is resolved before GetProfile, because arguments are evaluated in written
     * order; if the first lookup throws, the second is never attempted. Both need registrations in
     * the same context.
     */
    override fun invoke(it: ParameterList): OnBoardingPresenter {
        return OnBoardingPresenter(
            changeAvatarOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", ChangeAvatar::class, null, emptyParameterDefinition()
                )
            ),
            getProfileOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetProfile::class, null, emptyParameterDefinition()
                )
            )
        )
    }

}

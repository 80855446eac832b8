/*
 * Builds a NewUserPresenter for Koin by resolving four dependencies by class from the owning
 * module's registry at each invoke and handing them to the constructor in order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.registration.RegisterNewUser
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.client.NewUserPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the ModuleDefinition only to reach its Koin context's instance registry. Each invoke
 * constructs a new presenter. If the instance resolved for TimezoneHandler is not of that type,
 * the cast throws ClassCastException while the presenter is being built, not at compile time.
 */
internal class NewUserPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> NewUserPresenter {
    /**
     * The second argument is cast to TimezoneHandler, the rest typed by their parameters; order is timezone
     * list, handler, local profile, registration, matching the NewUserPresenter constructor.
     */
    override fun invoke(it: ParameterList) = NewUserPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetTimezoneList::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", TimezoneHandler::class, null, emptyParameterDefinition())) as TimezoneHandler, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", RegisterNewUser::class, null, emptyParameterDefinition())))
}

/*
 * Assembles a SwitchAccountsPresenter for Koin from three operations, GetAvailableAccounts,
 * SwitchAccountOperation and RestartSession, each resolved through the Koin context of the module
 * this factory holds.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.account.SwitchAccountOperation
import com.norbevia.app.data.operation.community.GetAvailableAccounts
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.domain.presentation.account.SwitchAccountsPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module reference is needed because invoke resolves dependencies lazily, at the time Koin
 * calls the factory rather than when the factory is constructed.
 */
class SwitchAccountsPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, SwitchAccountsPresenter> {
	/**
	 * Resolution order matches the constructor's parameters; parameters passed by the caller are
	 * dropped.
	 */
	override fun invoke(it: ParameterList): SwitchAccountsPresenter =
		SwitchAccountsPresenter(
			thisModule.koinContext.instanceRegistry.resolve<GetAvailableAccounts>(InstanceRequest("", GetAvailableAccounts::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<SwitchAccountOperation>(InstanceRequest("", SwitchAccountOperation::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<RestartSession>(InstanceRequest("", RestartSession::class, null, emptyParameterDefinition()))
		)
}

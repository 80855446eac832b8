/*
 * Produces a ResetPasswordPresenter for Koin, resolving ResetPassword and ConfirmResetCode from
 * the held module's registry and passing them in that order to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.auth.ConfirmResetCode
import com.norbevia.app.data.operation.user.auth.ResetPassword
import com.norbevia.app.domain.presentation.account.ResetPasswordPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ResetPasswordPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, ResetPasswordPresenter> {
	/**
	 * Both dependencies are fetched per call, so each invocation yields a new presenter; the
	 * ParameterList argument is unused.
	 */
	override fun invoke(it: ParameterList): ResetPasswordPresenter =
		ResetPasswordPresenter(
			thisModule.koinContext.instanceRegistry.resolve<ResetPassword>(InstanceRequest("", ResetPassword::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<ConfirmResetCode>(InstanceRequest("", ConfirmResetCode::class, null, emptyParameterDefinition()))
		)
}

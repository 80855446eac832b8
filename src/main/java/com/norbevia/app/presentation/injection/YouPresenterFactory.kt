/*
 * Creates a YouPresenter for Koin by resolving Logout, GetPermissions and GetProfile from the
 * registry of the held module's Koin context, in constructor order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.presentation.you.YouPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class YouPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, YouPresenter> {
	/**
	 * Each call resolves the three dependencies afresh and builds a new presenter; the
	 * ParameterList is ignored, so the presenter cannot receive caller-supplied values through
	 * this factory.
	 */
	override fun invoke(it: ParameterList): YouPresenter =
		YouPresenter(
			thisModule.koinContext.instanceRegistry.resolve<Logout>(InstanceRequest("", Logout::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetPermissions>(InstanceRequest("", GetPermissions::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetProfile>(InstanceRequest("", GetProfile::class, null, emptyParameterDefinition()))
		)
}

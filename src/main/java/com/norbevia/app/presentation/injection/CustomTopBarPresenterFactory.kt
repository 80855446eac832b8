/*
 * Creates a CustomTopBarPresenter on demand by resolving two dependencies, LocalContainsObject and
 * GetLocalUserToImpersonate, from the Koin context of the module it holds.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.component.CustomTopBarPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class CustomTopBarPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, CustomTopBarPresenter> {
	/**
	 * Arguments are resolved left to right in constructor parameter order, so a new presenter
	 * comes from every call; any ParameterList passed by the caller is ignored.
	 */
	override fun invoke(it: ParameterList): CustomTopBarPresenter =
		CustomTopBarPresenter(
			thisModule.koinContext.instanceRegistry.resolve<LocalContainsObject>(InstanceRequest("", LocalContainsObject::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetLocalUserToImpersonate>(InstanceRequest("", GetLocalUserToImpersonate::class, null, emptyParameterDefinition()))
		)
}

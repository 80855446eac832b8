/*
 * Builds an ArchivedClientPresenter for Koin, resolving its single dependency, Logout, from the
 * module's instance registry each time the function is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.domain.presentation.archived.ArchivedClientPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ArchivedClientPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, ArchivedClientPresenter> {
	/**
	 * The caller's ParameterList is unused; only the Logout class and an empty parameter
	 * definition drive the lookup.
	 */
	override fun invoke(it: ParameterList): ArchivedClientPresenter = ArchivedClientPresenter(thisModule.koinContext.instanceRegistry.resolve<Logout>(InstanceRequest("", Logout::class, null, emptyParameterDefinition())))
}

/*
 * Supplies a ClientDataPresenter to Koin, resolving GetLocalUserToImpersonate from the held
 * module's registry each time the function runs and passing it to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.data.ClientDataPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ClientDataPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, ClientDataPresenter> {
	/**
	 * The ParameterList is ignored; the lookup uses only the class, with an empty parameter
	 * definition.
	 */
	override fun invoke(it: ParameterList): ClientDataPresenter = ClientDataPresenter(thisModule.koinContext.instanceRegistry.resolve<GetLocalUserToImpersonate>(InstanceRequest("", GetLocalUserToImpersonate::class, null, emptyParameterDefinition())))
}

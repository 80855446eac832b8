/*
 * Supplies Koin with a ManageCommunityClientsPresenter built from GetOrganizationsUsers and
 * ManageUserInCommunity, both resolved from the captured ModuleDefinition on every invocation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetOrganizationsUsers
import com.norbevia.app.data.operation.community.ManageUserInCommunity
import com.norbevia.app.domain.presentation.communities.ManageCommunityClientsPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ManageCommunityClientsPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> ManageCommunityClientsPresenter {
	/**
	 * The ParameterList argument goes unused, so no runtime values reach the presenter through
	 * injection.
	 */
	override fun invoke(it: ParameterList): ManageCommunityClientsPresenter = ManageCommunityClientsPresenter(
		module.get<GetOrganizationsUsers>(),
		module.get<ManageUserInCommunity>()
	)
}

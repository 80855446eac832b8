/*
 * Supplies Koin with a CommunitiesPresenter built from GetCommunities and DeleteCommunity, both
 * looked up in the captured module definition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.DeleteCommunity
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.domain.presentation.communities.CommunitiesPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class CommunitiesPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> CommunitiesPresenter {
	/**
	 * The ParameterList goes unused, so callers cannot override either dependency at injection
	 * time.
	 */
	override fun invoke(it: ParameterList): CommunitiesPresenter = CommunitiesPresenter(
		module.get<GetCommunities>(),
		module.get<DeleteCommunity>()
	)
}

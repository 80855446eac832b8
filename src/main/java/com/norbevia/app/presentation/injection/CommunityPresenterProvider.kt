/*
 * Serves as a Koin factory function for CommunityPresenter. Each invoke resolves four operations
 * from the captured module and passes them positionally to the presenter's constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.GetCommunityPosts
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.presentation.communities.CommunityPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class CommunityPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> CommunityPresenter {
	/**
	 * All four types must already be registered in the module, or Koin resolution fails before the
	 * presenter is built.
	 */
	override fun invoke(it: ParameterList): CommunityPresenter = CommunityPresenter(
		module.get<GetCommunityPosts>(),
		module.get<GetPostComments>(),
		module.get<GetConfiguration>(),
		module.get<GetCoaches>()
	)
}

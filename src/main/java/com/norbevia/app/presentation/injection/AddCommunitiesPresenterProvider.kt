/*
 * Builds an AddCommunitiesPresenter for Koin by resolving AddCommunity and UploadFile from the
 * captured module each time the factory is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.AddCommunity
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.domain.presentation.communities.AddCommunitiesPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class AddCommunitiesPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> AddCommunitiesPresenter {
	/**
	 * The ParameterList is ignored, so dependencies come only from the module, passed in
	 * constructor order.
	 */
	override fun invoke(it: ParameterList): AddCommunitiesPresenter = AddCommunitiesPresenter(
		module.get<AddCommunity>(),
		module.get<UploadFile>()
	)
}

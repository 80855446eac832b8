/*
 * Builds an ImageViewerPresenter for Koin, injecting the LocalSaveImage helper that it resolves
 * from the held module's instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.component.ImageViewerPresenter
import com.norbevia.app.presentation.util.LocalSaveImage
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ImageViewerPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, ImageViewerPresenter> {
	/**
	 * A new presenter is built on every call; the incoming ParameterList plays no part.
	 */
	override fun invoke(it: ParameterList): ImageViewerPresenter = ImageViewerPresenter(thisModule.koinContext.instanceRegistry.resolve<LocalSaveImage>(InstanceRequest("", LocalSaveImage::class, null, emptyParameterDefinition())))
}

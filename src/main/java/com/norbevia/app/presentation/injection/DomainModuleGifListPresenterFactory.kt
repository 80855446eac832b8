/*
 * Creates a GifListPresenter whose only collaborator, the GIF list operation, is resolved from the
 * module definition's Koin instance registry on each call to invoke. The params list given to
 * invoke is not passed on.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.message.GetGifsListOperation
import com.norbevia.app.domain.presentation.component.GifListPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModuleGifListPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, GifListPresenter> {
   override fun invoke(params: ParameterList): GifListPresenter = GifListPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetGifsListOperation::class, null, emptyParameterDefinition())));
}

/*
 * Supplies the dependency container with a ResourceDisplayPresenter by resolving a GetResource
 * operation and a PutLessonFavorite operation from the module's instance registry at each call.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.resource.GetResource
import com.norbevia.app.data.operation.resource.PutLessonFavorite
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.resource.ResourceDisplayPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ResourceDisplayPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, ResourceDisplayPresenter> {
  /**
   * The parameter list is ignored, and because arguments are evaluated in order, a missing
   * GetResource binding fails before PutLessonFavorite is ever looked up.
   */
  override fun invoke(it: ParameterList): ResourceDisplayPresenter = ResourceDisplayPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetResource::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", PutLessonFavorite::class,
      null, emptyParameterDefinition())))
}

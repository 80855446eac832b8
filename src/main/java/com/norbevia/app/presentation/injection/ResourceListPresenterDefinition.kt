/*
 * Gives the dependency container a ResourceListPresenter built from three operations looked up in
 * the module's instance registry: permissions, the resource list and the local profile.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.resource.GetResourceList
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.resource.ResourceListPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps only the module reference, so no lookup happens until the container calls invoke.
 */
internal class ResourceListPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, ResourceListPresenter> {
  /**
   * The ParameterList is not consulted. Lookups run in argument order, GetPermissions first and
   * GetLocalProfile last, and each result's type comes from the constructor parameter it fills.
   */
  override fun invoke(it: ParameterList): ResourceListPresenter = ResourceListPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetPermissions::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetResourceList::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null,
      emptyParameterDefinition())))
}

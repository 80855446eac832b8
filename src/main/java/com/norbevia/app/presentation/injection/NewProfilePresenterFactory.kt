/*
 * Assembles a NewProfilePresenter from four operations looked up in the Koin instance registry of
 * the held module: the timezone list, profile read, profile update and avatar change.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.data.operation.user.profile.UpdateProfile
import com.norbevia.app.domain.presentation.account.NewProfilePresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Implementing the function type lets an instance be called like a function from a ParameterList
 * to the presenter.
 */
internal class NewProfilePresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> NewProfilePresenter {
  /**
   * The four resolve calls must keep the constructor's parameter order, since the arguments are
   * positional.
   */
  override fun invoke(it: ParameterList) = NewProfilePresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetTimezoneList::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UpdateProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ChangeAvatar::class, null, emptyParameterDefinition()))
  )
}

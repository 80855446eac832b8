/*
 * Creates a ProfilePresenter by resolving its five collaborators from the Koin registry of the
 * module definition passed in. These are the timezone list, profile read and update, avatar change
 * and logout operations.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.data.operation.user.profile.UpdateProfile
import com.norbevia.app.domain.presentation.account.ProfilePresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModuleProfilePresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, ProfilePresenter> {
   /**
    * Each resolve uses an empty parameter definition, so the params Koin passes to invoke are not
    * forwarded. The resolved values go to the constructor positionally, so this order must match
    * its parameters. A type with no registered definition stops construction.
    */
   override fun invoke(params: ParameterList): ProfilePresenter = ProfilePresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetTimezoneList::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UpdateProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ChangeAvatar::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", Logout::class, null, emptyParameterDefinition())));
}

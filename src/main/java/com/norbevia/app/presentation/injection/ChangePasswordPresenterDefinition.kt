/*
 * Creates a ChangePasswordPresenter for the dependency container by pulling a ChangePassword
 * operation and then a Login operation out of the module's instance registry on every invocation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.auth.ChangePassword
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.account.ChangePasswordPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ChangePasswordPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, ChangePasswordPresenter> {
  /**
   * Kotlin evaluates the arguments left to right, so ChangePassword is resolved before Login, and
   * a failed lookup of the first stops the second from being attempted; the parameter list plays
   * no part.
   */
  override fun invoke(it: ParameterList): ChangePasswordPresenter = ChangePasswordPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ChangePassword::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", Login::class, null,
      emptyParameterDefinition())))
}

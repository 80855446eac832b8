/*
 * Builds a ChangePassword operation for Koin by looking up the HttpClient registered under the
 * name "main" in this module's instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.user.auth.ChangePassword
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ChangePasswordFactory(private val thisModule: ModuleDefinition) :
    Function1<ParameterList, ChangePassword> {
  /**
   * A new ChangePassword is made on each call; the parameter list is ignored, and the request's
   * name must match the HttpClient definition's name.
   */
  override fun invoke(it: ParameterList): ChangePassword = ChangePassword(
      thisModule.koinContext.instanceRegistry.resolve(
          InstanceRequest("main", HttpClient::class, null, emptyParameterDefinition())))
}

/*
 * Builds an AppAgreementPresenter on demand by looking up ConnectCronometer and DisconnectApp in
 * the Koin instance registry reached through the module it was given.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.app.DisconnectApp
import com.norbevia.app.data.operation.community.ConnectCronometer
import com.norbevia.app.domain.presentation.apps.AppAgreementPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AppAgreementPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> AppAgreementPresenter {
  /**
   * Lookups run on each call rather than at construction, so both types must already be registered
   * by then.
   */
  override fun invoke(it: ParameterList) = AppAgreementPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ConnectCronometer::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", DisconnectApp::class, null, emptyParameterDefinition()))
  )
}

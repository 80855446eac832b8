/*
 * Builds a ConnectedAppsPresenter by resolving four operations from the Koin instance registry of
 * the held module: GetConnectedApps, ConnectApp, ConnectMacroFirst and GetTerraWidgetSession.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.app.ConnectApp
import com.norbevia.app.data.operation.app.ConnectMacroFirst
import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.terra.GetTerraWidgetSession
import com.norbevia.app.domain.presentation.apps.ConnectedAppsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is kept rather than any resolved instance, so the registry is consulted afresh every
 * time the factory is invoked.
 */
internal class ConnectedAppsPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> ConnectedAppsPresenter {
  /**
   * Arguments are positional, so the resolve calls must stay in the order of the presenter's
   * constructor parameters, and each type must be registered before this runs.
   */
  override fun invoke(it: ParameterList) = ConnectedAppsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConnectedApps::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ConnectApp::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", ConnectMacroFirst::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetTerraWidgetSession::class, null, emptyParameterDefinition()))
  )
}

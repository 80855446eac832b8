/*
 * Builds a NutritionPresenter from four operations, namely connected apps, the local user to
 * impersonate, the nutrition summary and configuration, each resolved from the Koin instance
 * registry reached through the held module.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.app.GetConnectedApps
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.presentation.nutrition.NutritionPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Only the module is stored and no resolved instance is cached here, so every call goes back to
 * the registry.
 */
internal class NutritionPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> NutritionPresenter {
  /**
   * Each request pairs a class with an empty parameter definition, and the calls follow the
   * constructor's positional order.
   */
  override fun invoke(it: ParameterList) = NutritionPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConnectedApps::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalUserToImpersonate::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetNutritionSummary::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConfiguration::class, null, emptyParameterDefinition()))
  )
}

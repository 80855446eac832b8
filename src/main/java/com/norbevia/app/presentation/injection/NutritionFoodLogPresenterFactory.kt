/*
 * Produces a NutritionFoodLogPresenter from GetNutritionSummary and GetConfiguration, each
 * resolved from the Koin instance registry of the held module whenever the factory is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.nutrition.GetNutritionSummary
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class NutritionFoodLogPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> NutritionFoodLogPresenter {
  /**
   * The resolve calls follow the presenter's constructor order, summary before configuration, and
   * neither lookup takes parameters.
   */
  override fun invoke(it: ParameterList) = NutritionFoodLogPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetNutritionSummary::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConfiguration::class, null, emptyParameterDefinition()))
  )
}

/*
 * Builds an AddMetricPresenter for the dependency container by resolving its one AddMetric
 * dependency from the module's instance registry each time the definition is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.metric.AddMetric
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.metric.AddMetricPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AddMetricPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, AddMetricPresenter> {
  /**
   * The parameter list is never read, and no cast is written, so the result's type comes from the
   * constructor parameter it fills.
   */
  override fun invoke(it: ParameterList): AddMetricPresenter = AddMetricPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddMetric::class, null,
      emptyParameterDefinition())))
}

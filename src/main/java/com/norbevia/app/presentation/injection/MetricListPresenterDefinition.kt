package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.metric.GetMetricList
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.metric.MetricListPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for MetricListPresenter, resolving the GetMetricList binding by class with an empty
 * name and no parameters.
 */
internal class MetricListPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, MetricListPresenter> {
  /**
   * The parameter list is unused; the resolved instance is typed, unchecked, by the parameter, so
   * a binding of another type fails at runtime.
   */
  override fun invoke(it: ParameterList): MetricListPresenter = MetricListPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetMetricList::class, null,
      emptyParameterDefinition())))
}

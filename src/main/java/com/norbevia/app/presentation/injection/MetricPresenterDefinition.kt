/*
 * Produces a MetricPresenter for the dependency container by looking up a GetMetric operation and
 * a DeleteMetric operation in the module's instance registry whenever the definition runs.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.metric.DeleteMetric
import com.norbevia.app.data.operation.metric.GetMetric
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.metric.MetricPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Implementing Function1 lets an instance stand wherever the container expects a definition taking
 * a ParameterList.
 */
internal class MetricPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, MetricPresenter> {
  /**
   * Ignores its parameters; GetMetric is resolved before DeleteMetric, following the constructor's
   * argument order.
   */
  override fun invoke(it: ParameterList): MetricPresenter = MetricPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetMetric::class, null,
      emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", DeleteMetric::class, null,
      emptyParameterDefinition())))
}

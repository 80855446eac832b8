package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.task.GetProgressHistory
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.task.ProgressHistoryPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Koin factory for ProgressHistoryPresenter, resolving GetProgressHistory by class with an empty
 * name and no parameters.
 */
internal class ProgressHistoryPresenterDefinition(
  private val module: ModuleDefinition) : Function1<ParameterList, ProgressHistoryPresenter> {
  /**
   * The parameter list is ignored, and the resolved instance is typed, unchecked, by the
   * parameter, so a missing or mistyped binding fails here at runtime.
   */
  override fun invoke(it: ParameterList): ProgressHistoryPresenter = ProgressHistoryPresenter(
      module.koinContext.instanceRegistry.resolve(
      InstanceRequest("", GetProgressHistory::class, null, emptyParameterDefinition())))
}

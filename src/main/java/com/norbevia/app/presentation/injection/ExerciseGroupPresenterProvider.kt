/*
 * Koin factory that builds an ExerciseGroupPresenter with a single dependency, SavePerformance,
 * resolved from the module.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.workout.SavePerformance
import com.norbevia.app.domain.presentation.workout.ExerciseGroupPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ExerciseGroupPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> ExerciseGroupPresenter {
	/**
	 * Invocation parameters are not consulted, and each call yields a new presenter.
	 */
	override fun invoke(it: ParameterList): ExerciseGroupPresenter = ExerciseGroupPresenter(
		module.get<SavePerformance>()
	)
}

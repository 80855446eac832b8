/*
 * Creates an ExerciseDetailPresenter for Koin from GetLocalProfile and GetPerformanceList, both
 * resolved out of the captured module definition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.workout.GetPerformanceList
import com.norbevia.app.domain.presentation.workout.ExerciseDetailPresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class ExerciseDetailPresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> ExerciseDetailPresenter {
	/**
	 * GetLocalProfile is resolved before GetPerformanceList, matching the constructor's parameter
	 * order, and invocation parameters are ignored.
	 */
	override fun invoke(it: ParameterList): ExerciseDetailPresenter = ExerciseDetailPresenter(
		module.get<GetLocalProfile>(),
		module.get<GetPerformanceList>()
	)
}

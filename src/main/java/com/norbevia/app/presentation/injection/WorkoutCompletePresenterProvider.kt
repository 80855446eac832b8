/*
 * Koin factory producing a WorkoutCompletePresenter whose dependencies, AddMessageFromWorkout and
 * CompleteWorkout, are looked up in the module definition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.message.AddMessageFromWorkout
import com.norbevia.app.data.operation.workout.CompleteWorkout
import com.norbevia.app.domain.presentation.workout.WorkoutCompletePresenter
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class WorkoutCompletePresenterProvider(private val module: ModuleDefinition) : (ParameterList) -> WorkoutCompletePresenter {
	/**
	 * A new presenter is created on each invoke, and injection parameters are ignored.
	 */
	override fun invoke(it: ParameterList): WorkoutCompletePresenter = WorkoutCompletePresenter(
		module.get<AddMessageFromWorkout>(),
		module.get<CompleteWorkout>()
	)
}

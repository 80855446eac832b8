/*
 * Produces WorkoutPresenter instances for Koin by resolving the workout history and favorite
 * operations from the captured module on each invocation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.workout.FavoriteWorkout
import com.norbevia.app.data.operation.workout.GetWorkoutHistory
import com.norbevia.app.domain.presentation.workout.WorkoutPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class WorkoutPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> WorkoutPresenter {
    /**
     * The params argument is unused, so every presenter is built the same way.
     */
    override fun invoke(params: ParameterList): WorkoutPresenter = WorkoutPresenter(
    module.get<GetWorkoutHistory>(),
    module.get<FavoriteWorkout>()
)
}

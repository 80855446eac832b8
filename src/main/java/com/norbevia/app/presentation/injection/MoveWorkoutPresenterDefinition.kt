/*
 * Produces a MoveWorkoutPresenter whose updateWorkoutDateRequest is the UpdateWorkoutDate
 * operation fetched from the module's Koin context instance registry on each invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.workout.UpdateWorkoutDate
import com.norbevia.app.domain.presentation.workout.MoveWorkoutPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Takes the ModuleDefinition at construction because invoke needs its Koin context for the lookup.
 */
internal class MoveWorkoutPresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, MoveWorkoutPresenter> {
    override fun invoke(it: ParameterList): MoveWorkoutPresenter {
        return MoveWorkoutPresenter(
            updateWorkoutDateRequest = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", UpdateWorkoutDate::class, null, emptyParameterDefinition()
                )
            )
        )
    }

}

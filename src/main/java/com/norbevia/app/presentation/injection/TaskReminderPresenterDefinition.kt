/*
 * Koin factory that builds a TaskReminderPresenter from the module's task-update and
 * workout-completion operations each time it is invoked.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.data.operation.workout.CompleteWorkout
import com.norbevia.app.domain.presentation.task.TaskReminderPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class TaskReminderPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> TaskReminderPresenter {
    /**
     * Only the module supplies inputs; params is ignored.
     */
    override fun invoke(params: ParameterList): TaskReminderPresenter = TaskReminderPresenter(
    module.get<UpdateTask>(),
    module.get<CompleteWorkout>()
)
}

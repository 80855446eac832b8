/*
 * Wires TaskListPresenter into Koin. Invoking this function object resolves six operations from
 * the captured module, covering task, streak, configuration and permission lookups, and hands them
 * to a newly constructed presenter.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetPermissions
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.data.operation.streaks.GetStreaks
import com.norbevia.app.data.operation.task.GetTaskList
import com.norbevia.app.data.operation.task.UpdateTask
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.domain.presentation.task.TaskListPresenter

import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class TaskListPresenterDefinition(val module: ModuleDefinition) : (ParameterList) -> TaskListPresenter {
    /**
     * Each call resolves the dependencies from the module again, and the supplied params are not
     * consulted.
     */
    override fun invoke(params: ParameterList): TaskListPresenter = TaskListPresenter(
    module.get<GetTaskList>(),
    module.get<UpdateTask>(),
    module.get<GetStreaks>(),
    module.get<FetchAndPersistStreaksImage>(),
    module.get<GetConfiguration>(),
    module.get<GetPermissions>()
)
}

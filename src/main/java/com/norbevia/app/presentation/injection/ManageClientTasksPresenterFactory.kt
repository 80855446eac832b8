/*
 * Wires a ManageClientTasksPresenter for Koin from six data operations: available tasks, task
 * assignment, communities, coaches, tags and resource folders. Each one is looked up in the
 * instance registry of the held module's Koin context only when invoke runs, so each must be
 * resolvable by the time the presenter is first requested.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.resource.GetResourcesFolder
import com.norbevia.app.data.operation.tags.GetTags
import com.norbevia.app.data.operation.task.AssignTask
import com.norbevia.app.data.operation.task.GetAvailableTasks
import com.norbevia.app.domain.presentation.task.ManageClientTasksPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the module definition whose koinContext provides the registry used by every lookup below.
 */
class ManageClientTasksPresenterFactory(val thisModule: ModuleDefinition) : Function1<ParameterList, ManageClientTasksPresenter> {
	/**
	 * Lookups run in constructor parameter order, each with an empty parameter definition; the
	 * caller's ParameterList is not forwarded to them.
	 */
	override fun invoke(it: ParameterList): ManageClientTasksPresenter =
		ManageClientTasksPresenter(
			thisModule.koinContext.instanceRegistry.resolve<GetAvailableTasks>(InstanceRequest("", GetAvailableTasks::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<AssignTask>(InstanceRequest("", AssignTask::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetCommunities>(InstanceRequest("", GetCommunities::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetCoaches>(InstanceRequest("", GetCoaches::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetTags>(InstanceRequest("", GetTags::class, null, emptyParameterDefinition())),
			thisModule.koinContext.instanceRegistry.resolve<GetResourcesFolder>(InstanceRequest("", GetResourcesFolder::class, null, emptyParameterDefinition()))
		)
}

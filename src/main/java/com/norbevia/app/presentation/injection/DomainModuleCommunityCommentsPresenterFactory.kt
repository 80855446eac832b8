/*
 * Supplies a CommunityCommentsPresenter. Each time invoke runs, it resolves the presenter's four
 * operations from the Koin registry in the module definition's context.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.presentation.communities.CommunityCommentsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModuleCommunityCommentsPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, CommunityCommentsPresenter> {
   /**
    * Each lookup passes an empty parameter definition, so the incoming params are not forwarded to
    * any dependency. If any of the four types has no registered definition, the resolve call fails
    * and no presenter is created.
    */
   override fun invoke(params: ParameterList): CommunityCommentsPresenter = CommunityCommentsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetPostComments::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConfiguration::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddPost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetCoaches::class, null, emptyParameterDefinition())));
}

/*
 * Builds an AddPostPresenter by pulling each of its five collaborators out of the Koin instance
 * registry reached through the module definition it holds. The class works as a plain function of
 * a parameter list: Koin calls invoke, and invoke resolves the dependencies one by one and passes
 * them straight into the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.presentation.communities.AddPostPresenter
import com.norbevia.app.domain.presentation.mentions.MentionsHandler

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModuleAddPostPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, AddPostPresenter> {
   /**
    * Arguments are resolved left to right, so AddPost is looked up first and MentionsHandler last.
    * Their positions must match the constructor's parameter order, and if any type has no
    * registered definition the resolve call fails and no presenter is built.
    */
   override fun invoke(params: ParameterList): AddPostPresenter = AddPostPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddPost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UploadFile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetCommunityUsers::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve<MentionsHandler>(InstanceRequest("", MentionsHandler::class, null, emptyParameterDefinition())));
}

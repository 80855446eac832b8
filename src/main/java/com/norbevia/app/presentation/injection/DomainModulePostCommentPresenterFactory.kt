/*
 * Builds a PostCommentPresenter from six collaborators resolved in the module definition's Koin
 * registry. It asks for the same first five types, in the same order, as the add-post presenter
 * factory, then adds GetCoaches as the sixth. Koin calls invoke as a plain function of a parameter
 * list, and every call resolves all six again.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.coach.GetCoaches
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.GetCommunityUsers
import com.norbevia.app.data.operation.community.UploadFile
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.presentation.communities.PostCommentPresenter
import com.norbevia.app.domain.presentation.mentions.MentionsHandler

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModulePostCommentPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, PostCommentPresenter> {
   /**
    * The resolved values are passed positionally, so the resolve order must stay aligned with the
    * constructor's parameters. A missing definition for any of the six types makes the call fail
    * before the presenter exists.
    */
   override fun invoke(params: ParameterList): PostCommentPresenter = PostCommentPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddPost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UploadFile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetCommunityUsers::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve<MentionsHandler>(InstanceRequest("", MentionsHandler::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetCoaches::class, null, emptyParameterDefinition())));
}

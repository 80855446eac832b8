/*
 * Produces a PostsPresenter by resolving five operations from the Koin instance registry of the
 * module definition it holds. These are the configuration reader, the like and unlike operations,
 * post deletion and post creation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.AddLikeToPost
import com.norbevia.app.data.operation.community.AddPost
import com.norbevia.app.data.operation.community.DeletePost
import com.norbevia.app.data.operation.community.RemoveLikeFromPost
import com.norbevia.app.data.operation.config.GetConfiguration
import com.norbevia.app.domain.presentation.communities.PostsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class DomainModulePostsPresenterFactory(private val module: ModuleDefinition) : Function1<ParameterList, PostsPresenter> {
   /**
    * Lookups run in argument order, GetConfiguration first and AddPost last. Each uses an empty
    * parameter definition, so params never reach the resolved operations. The order has to follow
    * the constructor's parameter list.
    */
   override fun invoke(params: ParameterList): PostsPresenter = PostsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetConfiguration::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddLikeToPost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", RemoveLikeFromPost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", DeletePost::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", AddPost::class, null, emptyParameterDefinition())));
}

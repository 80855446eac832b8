/*
 * Creates a PostDetailsPresenter from GetPostComments and GetCommunities, both resolved from the
 * Koin instance registry of the module passed to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetCommunities
import com.norbevia.app.data.operation.community.GetPostComments
import com.norbevia.app.domain.presentation.communities.PostDetailsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PostDetailsPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> PostDetailsPresenter {
  /**
   * The lookups run at invoke time, so both operations must be registered first, and their order
   * matches the presenter's constructor.
   */
  override fun invoke(it: ParameterList) = PostDetailsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetPostComments::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetCommunities::class, null, emptyParameterDefinition()))
  )
}

/*
 * Creates a MentionsAndReactionsPresenter whose single dependency, GetMentionsAndReactions, is
 * fetched from the Koin instance registry of the supplied module each time the factory runs.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.community.GetMentionsAndReactions
import com.norbevia.app.domain.presentation.communities.MentionsAndReactionsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class MentionsAndReactionsPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> MentionsAndReactionsPresenter {
  /**
   * The request carries an empty parameter definition, so GetMentionsAndReactions must be
   * resolvable without caller-supplied values.
   */
  override fun invoke(it: ParameterList) = MentionsAndReactionsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetMentionsAndReactions::class, null, emptyParameterDefinition()))
  )
}

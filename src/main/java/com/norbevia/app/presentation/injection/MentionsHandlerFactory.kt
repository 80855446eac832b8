/*
 * Supplies a new MentionsHandler on each call, needing no module because the handler is built with
 * no dependencies.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.presentation.mentions.MentionsHandler

import org.koin.core.parameter.ParameterList

internal object MentionsHandlerFactory : (ParameterList) -> MentionsHandler {
  override fun invoke(it: ParameterList) = MentionsHandler()
}

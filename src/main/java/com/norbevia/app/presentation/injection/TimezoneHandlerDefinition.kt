/*
 * Supplies Koin with a new TimezoneHandler on each call, built without any resolved dependencies.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import org.koin.core.parameter.ParameterList

internal object TimezoneHandlerDefinition : (ParameterList) -> TimezoneHandler {
    override fun invoke(it: ParameterList) = TimezoneHandler()
}

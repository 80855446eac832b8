/*
 * Koin factory for HealthConnectParser, which takes no dependencies, so the definition is a
 * stateless object that returns a new parser on every call.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.healthConnect.HealthConnectParser
import org.koin.core.parameter.ParameterList

object HealthConnectParserDefinition : (ParameterList) -> HealthConnectParser {
    override fun invoke(parametersHolder: ParameterList): HealthConnectParser = HealthConnectParser()
}

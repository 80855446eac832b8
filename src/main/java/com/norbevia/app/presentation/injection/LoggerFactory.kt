/*
 * Builds a Koin definition lambda that returns a new AndroidLogger typed as Logger.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.presentation.injection.injected.AndroidLogger
import org.koin.core.parameter.ParameterList

/**
 * Takes no module because nothing is resolved.
 */
@Suppress("FunctionName")
internal fun LoggerFactory() = { parameterList: ParameterList ->
    AndroidLogger() as Logger
}

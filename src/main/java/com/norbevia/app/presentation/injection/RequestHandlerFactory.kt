/*
 * Builds a Koin definition lambda that resolves Context and wraps it in a new RequestHandler.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.util.handler.RequestHandler
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * parameterList is unused; only the module supplies inputs.
 */
@Suppress("FunctionName")
internal fun RequestHandlerFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val context = module.get<Context>()
    RequestHandler(
        context
    )
}

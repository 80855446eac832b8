/*
 * Builds a Koin definition lambda that resolves Gson and wraps it in a new ParametersSerializer.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.google.gson.Gson
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * A Gson definition must be resolvable from the module when the lambda runs.
 */
@Suppress("FunctionName")
internal fun ParametersSerializerFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val gson = module.get<Gson>()
    ParametersSerializer(
        gson
    )
}

/*
 * Builds a Koin definition lambda that resolves SharedPreferences and wraps it in a new
 * LocalGetString.
 */
package com.norbevia.app.presentation.injection

import android.content.SharedPreferences
import com.norbevia.app.presentation.logic.operation.LocalGetString
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * The module is queried on each call of the returned lambda; parameterList is unused.
 */
@Suppress("FunctionName")
internal fun LocalGetStringFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val sharedPreferences = module.get<SharedPreferences>()
    LocalGetString(
        sharedPreferences
    )
}

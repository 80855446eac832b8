/*
 * Builds a Koin definition lambda that resolves SharedPreferences and wraps it in a new
 * LocalSaveString.
 */
package com.norbevia.app.presentation.injection

import android.content.SharedPreferences
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Resolution through module happens on each call of the lambda, not when this function runs.
 */
@Suppress("FunctionName")
internal fun LocalSaveStringFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val sharedPreferences = module.get<SharedPreferences>()
    LocalSaveString(
        sharedPreferences
    )
}

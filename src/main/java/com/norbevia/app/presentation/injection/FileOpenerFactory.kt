/*
 * Builds a Koin definition lambda that resolves Context and returns an AndroidFileOpener typed as
 * FileOpener.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.domain.logic.opener.FileOpener
import com.norbevia.app.presentation.injection.injected.AndroidFileOpener
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * The capitalized name needs the FunctionName suppression; the cast makes the lambda's result type
 * FileOpener, and parameterList is unused.
 */
@Suppress("FunctionName")
internal fun FileOpenerFactory(module: ModuleDefinition) = { parameterList: ParameterList ->
    val context = module.get<Context>()
    AndroidFileOpener(
        context
    ) as FileOpener
}

// Stand-in for Koin 1.0 (org.koin:koin-android), which no registry reachable here serves; written from the app's calls.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.Module
import org.koin.standalone.StandAloneContext

/**
 * Starts a new context holding [application] (as `Application` and as `Context`) and [modules],
 * loaded in order; a later module's definition replaces an earlier one of the same type and name.
 * Replaces any context started before.
 */
fun ComponentCallbacks.startKoin(application: Application, modules: List<Module>): KoinContext =
    StandAloneContext.startKoin(modules) {
        ModuleDefinition(this).apply {
            single<Application> { application }
            single<Context> { application }
        }
    }

/** The context started last. */
fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.koinContext

/** Resolves type [T] under [name] on first use of the returned Lazy. */
inline fun <reified T : Any> ComponentCallbacks.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getKoin().get<T>(name, scope, parameters) }

/** Resolves type [T] under [name] now. */
inline fun <reified T : Any> ComponentCallbacks.get(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): T = getKoin().get(name, scope, parameters)

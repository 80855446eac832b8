// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.core.scope.Scope
import org.koin.dsl.module.Module

/** Holds the context started last; starting again replaces it (Robolectric makes an app per test). */
object StandAloneContext {

    @Volatile
    private var current: KoinContext? = null

    val koinContext: KoinContext
        get() = current ?: throw IllegalStateException("Koin is not started: call startKoin() first")

    /** A new context: [declare] runs first (e.g. the Android definitions), then each module in order. */
    fun startKoin(modules: List<Module>, declare: KoinContext.() -> Unit = {}): KoinContext =
        KoinContext().apply {
            declare()
            modules.forEach { it(this) }
            current = this
        }
}

/** A class that resolves from the started context, or from the one its [getKoin] returns. */
interface KoinComponent {
    fun getKoin(): KoinContext = StandAloneContext.koinContext
}

/** Resolves type [T] under [name] on first use of the returned Lazy. */
inline fun <reified T : Any> KoinComponent.inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getKoin().get<T>(name, scope, parameters) }

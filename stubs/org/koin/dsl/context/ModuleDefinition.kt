// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Definition
import org.koin.dsl.definition.Kind

/**
 * The receiver of a `module { }` block while it is loaded into [koinContext]: each `single` or
 * `factory` call declares a definition there, and `get` resolves from the whole context, so a
 * definition may use types declared in other modules.
 */
class ModuleDefinition(val koinContext: KoinContext) {

    /** Declares a definition built once per context, under type [T] and [name]. */
    inline fun <reified T : Any> single(
        name: String = "",
        noinline definition: Definition<T>
    ): BeanDefinition<T> = declare(BeanDefinition(name, T::class, Kind.Single, definition))

    /** Declares a definition built anew on every request, under type [T] and [name]. */
    inline fun <reified T : Any> factory(
        name: String = "",
        noinline definition: Definition<T>
    ): BeanDefinition<T> = declare(BeanDefinition(name, T::class, Kind.Factory, definition))

    /** Resolves type [T] under [name] from the context this module is loaded in. */
    inline fun <reified T : Any> get(
        name: String = "",
        noinline parameters: ParameterDefinition = emptyParameterDefinition()
    ): T = koinContext.get(name, null, parameters)

    @PublishedApi
    internal fun <T : Any> declare(definition: BeanDefinition<T>): BeanDefinition<T> =
        definition.also { koinContext.instanceRegistry.declare(it) }
}

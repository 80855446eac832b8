// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

/**
 * Builds an instance from the request's parameters. A `(ParameterList) -> T` function object (the
 * app's `XDefinition(module)` classes) fits here as well as a `{ ... }` block.
 */
typealias Definition<T> = ParameterList.() -> T

/** How often a definition runs: once per context, or on every request. */
enum class Kind { Single, Factory }

/**
 * One registration: the type it was declared under ([clazz], the `T` of `single<T>`/`factory<T>`),
 * its [name] ("" when unnamed) and the code that builds it.
 */
class BeanDefinition<T : Any>(
    val name: String,
    val clazz: KClass<T>,
    val kind: Kind,
    private val definition: Definition<T>
) {
    @Volatile
    private var instance: T? = null

    /** A single's one instance (built on first use), or a new instance for a factory. */
    fun get(parameters: () -> ParameterList): T = when (kind) {
        Kind.Factory -> definition(parameters())
        Kind.Single -> instance ?: synchronized(this) {
            instance ?: definition(parameters()).also { instance = it }
        }
    }

    override fun toString(): String =
        "${kind.name.lowercase()} '${clazz.java.name}'" + if (name.isEmpty()) "" else " named '$name'"
}

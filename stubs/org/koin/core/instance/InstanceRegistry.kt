// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.core.instance

import org.koin.dsl.definition.BeanDefinition
import org.koin.error.DependencyResolutionException
import org.koin.error.NoBeanDefFoundException

/**
 * The definitions of every loaded module, keyed by declared type and name.
 *
 * A request is answered by the first of these steps that finds anything; finding more than one
 * definition at a step is an error:
 * 1. a definition declared under exactly the requested class, with the requested name;
 * 2. a definition with the requested name whose declared type is a subtype of the requested class
 *    (e.g. `Context` answered by the `Application`);
 * 3. for an unnamed request only, steps 1 and 2 again over named definitions, so a type with a
 *    single, named definition still resolves as in Koin 1.0.
 * A definition is never found through a supertype of its declared type: one declared as
 * `factory<FileOpener> { AndroidFileOpener(...) }` answers `FileOpener`, not `AndroidFileOpener`.
 */
class InstanceRegistry {

    private val definitions = ArrayList<BeanDefinition<*>>()

    /** Every definition declared so far, in declaration order. */
    val declared: List<BeanDefinition<*>> get() = synchronized(definitions) { definitions.toList() }

    /** Definitions being built on this thread, to report a cycle instead of overflowing the stack. */
    private val building = ThreadLocal.withInitial { ArrayList<BeanDefinition<*>>() }

    /** Adds [definition]; one declared earlier under the same type and name is replaced. */
    fun declare(definition: BeanDefinition<*>) = synchronized(definitions) {
        // This stub replaces a repeated type and name silently, while Koin 1.0 throws
        // BeanOverrideException unless the definition or its module is declared with override =
        // true.
        definitions.removeAll { it.clazz == definition.clazz && it.name == definition.name }
        definitions += definition
    }

    /**
     * The instance [request] names: a single's shared instance or a new one from a factory.
     * Throws [NoBeanDefFoundException] naming the type and name when nothing is declared for them.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val definition = find(request)
        val stack = building.get()
        if (definition in stack) {
            throw DependencyResolutionException(
                "Cyclic dependency: " + (stack.dropWhile { it != definition } + definition).joinToString(" -> ")
            )
        }
        stack += definition
        try {
            return definition.get(request.parameters) as T
        } finally {
            stack.removeAt(stack.lastIndex)
        }
    }

    private fun find(request: InstanceRequest): BeanDefinition<*> {
        val all = synchronized(definitions) { definitions.toList() }
        val requested = request.clazz.java
        val named = all.filter { it.name == request.name }
        val steps = sequence {
            yield(named.filter { it.clazz.java == requested })
            yield(named.filter { requested.isAssignableFrom(it.clazz.java) })
            if (request.name.isEmpty()) {
                yield(all.filter { it.clazz.java == requested })
                yield(all.filter { requested.isAssignableFrom(it.clazz.java) })
            }
        }
        val found = steps.firstOrNull { it.isNotEmpty() }
            ?: throw NoBeanDefFoundException(
                "No definition found for type '${requested.name}' and name '${request.name}'"
            )
        return found.singleOrNull()
            ?: throw DependencyResolutionException(
                "Several definitions answer type '${requested.name}' and name '${request.name}': " +
                    found.joinToString()
            )
    }
}

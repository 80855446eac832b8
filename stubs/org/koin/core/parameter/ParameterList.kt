// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.core.parameter

/**
 * The values a caller hands to a definition when it asks for an instance. A definition receives
 * them as its receiver/argument.
 */
class ParameterList(vararg val values: Any?) {

    val size: Int get() = values.size

    /** The value at [index], as the type the definition expects. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(index: Int): T = values[index] as T
}

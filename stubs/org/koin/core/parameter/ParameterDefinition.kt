// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.core.parameter

/** Builds the parameters of a request; it is called only when a definition is actually run. */
typealias ParameterDefinition = () -> ParameterList

/** A request with no parameters. */
fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }

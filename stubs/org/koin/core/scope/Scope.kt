// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.core.scope

/**
 * A named scope. The app only passes it through requests (always null), and every definition lives
 * in the root context, so a scope does not change what a request resolves to.
 */
class Scope(val id: String)

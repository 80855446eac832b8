// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

/** A module: loading it into a context runs its block, which declares its definitions there. */
typealias Module = (KoinContext) -> ModuleDefinition

/** A module whose definitions are declared by [definition]. */
fun module(definition: ModuleDefinition.() -> Unit): Module =
    { context -> ModuleDefinition(context).apply(definition) }

// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * One lookup: the definition registered under [clazz] and [name] ("" for an unnamed one), built
 * with the values [parameters] gives.
 */
data class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Scope?,
    val parameters: ParameterDefinition
)

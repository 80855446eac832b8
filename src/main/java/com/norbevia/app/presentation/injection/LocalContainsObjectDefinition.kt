/*
 * Supplies LocalContainsObject for injection, backed by a LocalGetString operation from the
 * presentation logic package rather than by an HTTP client.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalContainsObject
import com.norbevia.app.presentation.logic.operation.LocalGetString
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class LocalContainsObjectDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, LocalContainsObject> {

    override fun invoke(it: ParameterList): LocalContainsObject {
        // The request carries no parameters for LocalGetString's own definition, and this
        // function's ParameterList is not passed on.
        val localGetString = module.koinContext.instanceRegistry.resolve<LocalGetString>(
            InstanceRequest("", LocalGetString::class, null, emptyParameterDefinition())
        )
        return LocalContainsObject(localGetString)
    }

}

/*
 * Builds a PersistFormState from two lookups in this module's Koin registry, a Gson and then a
 * LocalSaveString, both requested under the same name with empty parameters and passed to the
 * constructor in that order.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.google.gson.Gson
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Only the Gson lookup is cast; the LocalSaveString result goes to the constructor exactly as the
 * registry returns it.
 */
internal class PersistFormStateDefinition(
        private val thisModule: ModuleDefinition
) : Function1<ParameterList, PersistFormState> {
    /**
     * Gson and LocalSaveString are both resolved unnamed; the ParameterList is unused.
     */
    override operator fun invoke(it: ParameterList): PersistFormState =
            PersistFormState(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Gson::class, null, emptyParameterDefinition())) as Gson, thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", LocalSaveString::class, null, emptyParameterDefinition())))
}

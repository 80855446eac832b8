package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.SaveClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.AddNotesPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds an AddNotesPresenter from three operations looked up in the module's Koin registry under
 * the empty name.
 */
internal class AddNotesPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> AddNotesPresenter {
    /**
     * Order must match the AddNotesPresenter constructor: impersonation lookup, then save, then
     * edit. Each is typed only by the parameter it fills, so a swap compiles and misroutes calls.
     */
    override fun invoke(it: ParameterList) = AddNotesPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalUserToImpersonate::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SaveClientNotes::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", EditClientNotes::class, null, emptyParameterDefinition())))
}

/*
 * Builds a NotesPresenter for Koin: on each invoke it resolves the impersonation lookup and the
 * note fetch, delete and edit operations by class from the module's instance registry, then passes
 * them to the constructor.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.notes.DeleteClientNote
import com.norbevia.app.data.operation.notes.EditClientNotes
import com.norbevia.app.data.operation.notes.GetClientNotes
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.notes.NotesPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Keeps the ModuleDefinition so every resolve goes through its Koin context. An operation that is
 * not registered shows up as a resolution failure when the presenter is built, not when the module
 * is declared.
 */
internal class NotesPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> NotesPresenter {
    /**
     * Arguments are positional and typed only by their parameters, so this order must match the
     * NotesPresenter constructor; a swap compiles but wires the wrong operation.
     */
    override fun invoke(it: ParameterList) = NotesPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalUserToImpersonate::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetClientNotes::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", DeleteClientNote::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", EditClientNotes::class, null, emptyParameterDefinition())))
}

/*
 * Builds a ReactionsPresenter for Koin: each invoke resolves the react, local profile and
 * delete-reaction operations by class from the module's instance registry, passing an empty
 * parameter definition to each, and constructs the presenter from them.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.reactions.ReactOnMessage
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.reactions.ReactionsPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The ModuleDefinition is the only state kept, and it is read at every invoke, so dependencies are
 * looked up again for each presenter built.
 */
internal class ReactionsPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> ReactionsPresenter {
    /**
     * Order is react, local profile, delete. Each is typed only by its parameter, so the compiler
     * cannot catch a mismatch with the constructor.
     */
    override fun invoke(it: ParameterList) = ReactionsPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", ReactOnMessage::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", DeleteReactOnMessage::class, null, emptyParameterDefinition())))
}

package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.reactions.DeleteReactOnMessage
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.presentation.reactions.ReactionsBottomSheetPresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a ReactionsBottomSheetPresenter from two operations resolved from the module's registry.
 */
internal class ReactionsBottomSheetPresenterDefinition(private val thisModule: ModuleDefinition) : (ParameterList) -> ReactionsBottomSheetPresenter {
    /**
     * The profile lookup comes first and the delete operation second; both are typed only by their
     * parameters, so order is checked only at run time.
     */
    override fun invoke(it: ParameterList) = ReactionsBottomSheetPresenter(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", GetLocalProfile::class, null, emptyParameterDefinition())), thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", DeleteReactOnMessage::class, null, emptyParameterDefinition())))
}

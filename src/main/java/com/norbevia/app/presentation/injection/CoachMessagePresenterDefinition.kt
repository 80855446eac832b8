/*
 * Creates a CoachMessagePresenter as a Koin factory function, resolving the GetClient operation by
 * type from the module's context and passing it as getClientOperation.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.client.GetClient
import com.norbevia.app.domain.presentation.message.CoachMessagePresenter
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class CoachMessagePresenterDefinition(private val module: ModuleDefinition) :
    Function1<ParameterList, CoachMessagePresenter> {
    /**
     * Resolution happens on every call, so GetClient has to be declared in the same Koin context
     * before any presenter is requested.
     */
    override fun invoke(it: ParameterList): CoachMessagePresenter {
        return CoachMessagePresenter(
            getClientOperation = module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "", GetClient::class, null, emptyParameterDefinition()
                )
            ),
        )
    }

}

/*
 * Assembles a RestartSession from three operations resolved by class from the module's Koin
 * instance registry: LocalGetObject, LocalRemoveObject and RemoveNotificationsTopic. All three
 * lookups run each time invoke is called, in argument order, so a failing lookup stops the ones
 * after it. The caller's ParameterList is not used, and each lookup carries an empty parameter
 * definition.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalRemoveObject
import com.norbevia.app.data.operation.user.auth.RestartSession
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.RemoveNotificationsTopic
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RestartSessionProvider(
    private val thisModule: ModuleDefinition
) : Lambda<RestartSession>(1), Function1<ParameterList, RestartSession> {

    /**
     * Only removeObjectOperation is cast, to Operation<GetObjectRequest<*>, Unit>. Because of type
     * erasure, the runtime check covers only the Operation type and not its type arguments. A
     * mismatch in those arguments therefore passes here and can only fail later, where the
     * operation's values are used.
     */
    override operator fun invoke(it: ParameterList): RestartSession = RestartSession(
        getConfigurationOperation = thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "",
                    LocalGetObject::class,
                    null,
                    emptyParameterDefinition()
                )
            ),

        removeObjectOperation = (thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "",
                    LocalRemoveObject::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Operation<GetObjectRequest<*>, Unit>),

        removeNotificationsTopicOperation = thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "",
                    RemoveNotificationsTopic::class,
                    null,
                    emptyParameterDefinition()
                )
            ),
    )

}

/*
 * Creates UpdateWorkoutDate instances for injection, each given the "main" HttpClient looked up
 * through the module's Koin instance registry.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.UpdateWorkoutDate
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class UpdateWorkoutDateProvider(
    private val thisModule: ModuleDefinition
) : Lambda<UpdateWorkoutDate>(1), Function1<ParameterList, UpdateWorkoutDate> {

    /**
     * The lookup is deferred to invoke, so the HttpClient binding must exist by the time
     * UpdateWorkoutDate is requested. The given ParameterList is not passed on.
     */
    override operator fun invoke(it: ParameterList): UpdateWorkoutDate = UpdateWorkoutDate(
        client = (thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "main",
                    HttpClient::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as HttpClient)
    )

}

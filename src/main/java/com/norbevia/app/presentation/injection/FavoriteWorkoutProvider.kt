/*
 * Supplies FavoriteWorkout objects to the dependency graph, each built around the HttpClient that
 * the module's context resolves under the name "main".
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.operation.workout.FavoriteWorkout
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class FavoriteWorkoutProvider(
    private val thisModule: ModuleDefinition
) : Lambda<FavoriteWorkout>(1), Function1<ParameterList, FavoriteWorkout> {

    /**
     * Resolution goes through koinContext.instanceRegistry at call time. The explicit cast fixes
     * the result type as HttpClient and fails with ClassCastException on any other type.
     */
    override operator fun invoke(it: ParameterList): FavoriteWorkout = FavoriteWorkout(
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

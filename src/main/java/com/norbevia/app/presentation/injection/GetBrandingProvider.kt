/*
 * Builds GetBranding from the LocalGetObject operation rather than from an HTTP client, resolving
 * it from the module's Koin registry on each call.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.config.GetBranding
import com.norbevia.app.data.operation.local.LocalGetObject
import kotlin.jvm.internal.Lambda
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GetBrandingProvider(
    private val thisModule: ModuleDefinition
) : Lambda<GetBranding>(1), Function1<ParameterList, GetBranding> {

    /**
     * Unlike the HttpClient-based providers, there is no cast: the resolved value goes straight
     * into getObjectOperation. The ParameterList passed to invoke is not used.
     */
    override operator fun invoke(it: ParameterList): GetBranding = GetBranding(
        getObjectOperation = thisModule.koinContext
            .instanceRegistry
            .resolve(
                InstanceRequest(
                    "",
                    LocalGetObject::class,
                    null,
                    emptyParameterDefinition()
                )
            )
    )

}

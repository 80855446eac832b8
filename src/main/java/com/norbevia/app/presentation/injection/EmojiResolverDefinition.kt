/*
 * Creates an EmojiResolver from the Android Context held in the module's Koin registry, resolved
 * each time Koin invokes this factory.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.util.resolver.EmojiResolver
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class EmojiResolverDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> EmojiResolver {
    /**
     * Parameters passed in by Koin are ignored, and a Context must be registered before this runs.
     */
    override fun invoke(parametersHolder: ParameterList): EmojiResolver = EmojiResolver(
        module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", Context::class, null, emptyParameterDefinition())
        )
    )
}

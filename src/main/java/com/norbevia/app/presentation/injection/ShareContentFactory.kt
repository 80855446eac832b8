/*
 * Builds a ShareContent for the module by asking its Koin container for an Android Context and
 * passing that Context to the constructor.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.logic.operation.ShareContent
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ShareContentFactory(private val thisModule : ModuleDefinition) : Function1<ParameterList, ShareContent> {
  override fun invoke(it : ParameterList) : ShareContent {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()
    val instanceRegistry = definition.koinContext.instanceRegistry
    // The result is cast to Context, so if the registry holds an object of another type here, this
    // call throws a ClassCastException.
    val _context = instanceRegistry.resolve(
        InstanceRequest("", Context::class, null,
            parameterDefinition)) as Context
    return ShareContent(_context)
  }
}

/*
 * Builds a PendingIntentHandler from two dependencies found in the module's Koin container, an
 * Android Context and a CommunityNotificationResolver. Each is requested by class with an empty
 * parameter definition and cast to that class. A failed cast throws a ClassCastException before
 * the handler is created.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.logic.notification.PendingIntentHandler
import com.norbevia.app.presentation.logic.notification.resolver.CommunityNotificationResolver
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PendingIntentHandlerFactory(private val thisModule : ModuleDefinition) : Function1<ParameterList, PendingIntentHandler> {
  override fun invoke(it : ParameterList) : PendingIntentHandler {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()
    val instanceRegistry = definition.koinContext.instanceRegistry
    val _context = instanceRegistry.resolve(
        InstanceRequest("", Context::class, null,
            parameterDefinition)) as Context
    val definition1 = thisModule
    val parameterDefinition1 = emptyParameterDefinition()
    val instanceRegistry1 = definition1.koinContext.instanceRegistry
    // This lookup repeats the first pattern with fresh locals, so both requests go to the same
    // module's registry.
    val _communityNotificationResolver = instanceRegistry1.resolve(
        InstanceRequest("", CommunityNotificationResolver::class, null,
            parameterDefinition1)) as CommunityNotificationResolver
    return PendingIntentHandler(_context, _communityNotificationResolver)
  }
}

/*
 * Builds a CommunityNotificationResolver for the Koin module it is given. It looks up an Android
 * Context in that module's container and hands it to the resolver's constructor.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.presentation.logic.notification.resolver.CommunityNotificationResolver
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class CommunityNotificationResolverFactory(private val thisModule : ModuleDefinition) :
    Function1<ParameterList, CommunityNotificationResolver> {
  override fun invoke(it : ParameterList) : CommunityNotificationResolver {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()
    val instanceRegistry = definition.koinContext.instanceRegistry
    // The `as Context` cast throws a ClassCastException if the registry returns an object that is
    // not a Context.
    val _context = instanceRegistry.resolve(
        InstanceRequest("", Context::class, null,
            parameterDefinition)) as Context
    return CommunityNotificationResolver(_context)
  }
}

/*
 * Produces the app's PushMessageReceiver by building a CloudFivePushMessageReceiver from four
 * dependencies held in the module's Koin container. It asks for a Gson instance, an Android
 * Context, a NotificationHandlerRegistry and a PendingIntentHandler, in that order. Each request
 * has its own empty parameter definition, and each result is cast to the class that was asked for.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.cloudfiveapp.push.PushMessageReceiver
import com.norbevia.app.presentation.logic.notification.CloudFivePushMessageReceiver
import com.norbevia.app.presentation.logic.notification.NotificationHandlerRegistry
import com.norbevia.app.presentation.logic.notification.PendingIntentHandler
import com.google.gson.Gson
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

/**
 * The declared return type is PushMessageReceiver, not the concrete class, so callers that resolve
 * through this factory see only that type.
 */
internal class PushMessageReceiverFactory(private val thisModule : ModuleDefinition) : Function1<ParameterList, PushMessageReceiver> {
  override fun invoke(it : ParameterList) : PushMessageReceiver {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()
    val instanceRegistry = definition.koinContext.instanceRegistry
    val _gson = instanceRegistry.resolve(
        InstanceRequest("", Gson::class, null,
            parameterDefinition)) as Gson
    val definition1 = thisModule
    val parameterDefinition1 = emptyParameterDefinition()
    val instanceRegistry1 = definition1.koinContext.instanceRegistry
    val _context = instanceRegistry1.resolve(
        InstanceRequest("", Context::class, null,
            parameterDefinition1)) as Context
    val definition2 = thisModule
    val parameterDefinition2 = emptyParameterDefinition()
    val instanceRegistry2 = definition2.koinContext.instanceRegistry
    val _notificationHandlerRegistry = instanceRegistry2.resolve(
        InstanceRequest("", NotificationHandlerRegistry::class, null,
            parameterDefinition2)) as NotificationHandlerRegistry
    val definition3 = thisModule
    val parameterDefinition3 = emptyParameterDefinition()
    val instanceRegistry3 = definition3.koinContext.instanceRegistry
    val _pendingIntentHandler = instanceRegistry3.resolve(
        InstanceRequest("", PendingIntentHandler::class, null,
            parameterDefinition3)) as PendingIntentHandler
    // The constructor takes its four arguments by position, so this call must keep the order Gson,
    // Context, registry, then handler.
    return CloudFivePushMessageReceiver(_gson, _context, _notificationHandlerRegistry,
        _pendingIntentHandler)
  }
}

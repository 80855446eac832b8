/*
 * Supplies a NotificationHandlerRegistry on demand. As a stateless singleton object, it builds a
 * new registry with no dependencies on every call to invoke.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.logic.notification.NotificationHandlerRegistry
import org.koin.core.parameter.ParameterList

internal object NotificationHandlerRegistryFactory : Function1<ParameterList,
    NotificationHandlerRegistry> {
  override fun invoke(it : ParameterList) : NotificationHandlerRegistry {
    return NotificationHandlerRegistry()
  }
}

/*
 * Produces a NotificationSettingsPresenter wired with GetProfile and UpdateNotificationSettings,
 * both resolved from the Koin instance registry of the module given at construction.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.data.operation.notifications.UpdateNotificationSettings
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.domain.presentation.notifications.NotificationSettingsPresenter

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class NotificationSettingsPresenterFactory(private val module: ModuleDefinition) : (ParameterList) -> NotificationSettingsPresenter {
  /**
   * Resolution happens here on every invocation, so both operations need to be registered before
   * the presenter is first requested, and GetProfile comes first to match the constructor.
   */
  override fun invoke(it: ParameterList) = NotificationSettingsPresenter(
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", GetProfile::class, null, emptyParameterDefinition())),
      module.koinContext.instanceRegistry.resolve(InstanceRequest("", UpdateNotificationSettings::class, null, emptyParameterDefinition()))
  )
}

/*
 * Supplies the default SharedPreferences for the Context held in the module's Koin container.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class SharedPreferencesProvider(private val thisModule : ModuleDefinition) : Function1<ParameterList, SharedPreferences> {
  override fun invoke(it : ParameterList) : SharedPreferences {
    val definition = thisModule
    val parameterDefinition = emptyParameterDefinition()


    // The Context is resolved and cast inline, and PreferenceManager.getDefaultSharedPreferences
    // then returns the default preferences file for that Context's package.
    return PreferenceManager.getDefaultSharedPreferences(definition.koinContext.instanceRegistry.resolve(
        InstanceRequest("", Context::class, null, parameterDefinition)) as
        Context)
  }
}

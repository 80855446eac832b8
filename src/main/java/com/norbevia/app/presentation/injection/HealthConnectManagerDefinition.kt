/*
 * Wires a HealthConnectManager from four registry lookups: the Android Context,
 * AddHealthConnectMetric, HealthConnectPreferences and HealthConnectParser. The last two are the
 * types that HealthConnectPreferencesDefinition and HealthConnectParserDefinition produce, so
 * those types must be registered alongside this one.
 */
package com.norbevia.app.presentation.injection

import android.content.Context
import com.norbevia.app.data.operation.health.AddHealthConnectMetric
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.healthConnect.HealthConnectParser
import com.norbevia.app.presentation.healthConnect.HealthConnectPreferences
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class HealthConnectManagerDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> HealthConnectManager {
    /**
     * All four dependencies are looked up when Koin invokes this, not when the definition is
     * created. Any type missing from the context makes construction fail at this point. The
     * parameter list is not used.
     */
    override fun invoke(parametersHolder: ParameterList): HealthConnectManager = HealthConnectManager(
        context = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", Context::class, null, emptyParameterDefinition())
        ),
        addHealthEntry = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", AddHealthConnectMetric::class, null, emptyParameterDefinition())
        ),
        preferences = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", HealthConnectPreferences::class, null, emptyParameterDefinition())
        ),
        parser = module.koinContext.instanceRegistry.resolve(
            InstanceRequest("", HealthConnectParser::class, null, emptyParameterDefinition())
        )
    )
}

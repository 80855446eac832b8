/*
 * Starts NorbeViaApplication under Robolectric and resolves each declared Koin definition by its
 * name and class with empty parameters, collecting failures as text so one assertion can list them
 * all.
 */
package com.norbevia.app.presentation

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Application starts with its six Koin modules, and every definition they declare resolves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NorbeViaApplication::class)
class ApplicationStartTest {

    @Test
    fun everyDefinitionOfTheSixModulesResolves() {
        val registry = NorbeViaApplication.instance.koin.instanceRegistry
        val failures = registry.declared.mapNotNull { definition ->
            runCatching {
                registry.resolve<Any>(InstanceRequest(definition.name, definition.clazz, null, emptyParameterDefinition()))
            }.exceptionOrNull()?.let { "$definition: $it" }
        }

        // The size floor keeps an empty or partly loaded registry from passing with no failures.
        assertTrue(registry.declared.size > 200)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}

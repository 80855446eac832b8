/*
 * Offers one logging entry point taking a severity level, tag and message, plus per-level
 * shortcuts that derive the tag from a class.
 */
package com.norbevia.app.domain.architecture.misc

import kotlin.reflect.KClass

/**
 * This is just an abstraction for various logging solutions
 */
interface Logger {
    enum class Level {
        DEBUG, INFO, WARNING, ERROR
    }

    fun log(level: Level, tag: String, message: String)

    /**
     * Implementers only need log; each shortcut fixes the level and uses the class's Java simple
     * name as tag.
     */
    fun debug(kClass: KClass<*>, message: String) = log(Level.DEBUG, kClass.java.simpleName, message)
    fun info(kClass: KClass<*>, message: String) = log(Level.INFO, kClass.java.simpleName, message)
    fun warning(kClass: KClass<*>, message: String) = log(Level.WARNING, kClass.java.simpleName, message)
    fun error(kClass: KClass<*>, message: String) = log(Level.ERROR, kClass.java.simpleName, message)
}

package com.norbevia.app.presentation.injection.injected

import android.util.Log
import com.norbevia.app.domain.architecture.misc.Logger

/**
 * Writes each entry to logcat at the priority matching its level.
 */
class AndroidLogger : Logger {
    override fun log(level: Logger.Level, tag: String, message: String) {
        val priority = when (level) {
            Logger.Level.DEBUG -> Log.DEBUG
            Logger.Level.INFO -> Log.INFO
            Logger.Level.WARNING -> Log.WARN
            Logger.Level.ERROR -> Log.ERROR
        }
        // The when has no else branch, so a new Logger.Level fails to compile until it is mapped
        // here.
        Log.println(priority, tag, message)
    }
}

/*
 * Reports any error to the user as a short toast and always reports it as handled. The message
 * comes from errorToString: network errors show their own message, server errors and unknown
 * errors show string resources, and parse errors show their message. Every branch except parse
 * errors is also written to the log.
 */
package com.norbevia.app.presentation.logic.handler

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.norbevia.app.R
import com.norbevia.app.data.api.http.HttpResponse
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.presentation.exceptions.ParseException
import com.github.kittinunf.fuel.core.FuelError
import java.io.IOException

/**
 * Shows every incoming error as a toast.
 */
class ToastErrorHandler(private val context: Context) : ErrorHandler {

    override fun handle(error: Throwable): Boolean {
        val errorText: String = errorToString(error)
        Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        // It returns true for every input, so in any chain of handlers this one claims all errors
        // that reach it.
        return true
    }

    /**
     * Transforms an exception into the string.
     *
     * @param error the thrown error to process
     * @return human readable error message
     */
    private fun errorToString(error: Throwable): String {
        // Branches are checked in order: a FuelError or IOException takes the first branch before
        // any later type test.
        return when (error) {
            is FuelError, is IOException -> {
                Log.i("ToastErrorHandler", "Network error occurred", error)
                // A fixed English fallback is used when the network error has no message.
                error.message ?: "Generic Server error happened"
            }
            is HttpResponse.ServerError -> {
                Log.i("ToastErrorHandler", "Server error occurred", error)
                context.getString(R.string.error_server)
            }
            is ParseException -> {
                error.message ?: "Error of data transformation"
            }
            else -> {
                // Unknown errors are logged at warning level, and their class's simple name is
                // placed into the error_unknown text.
                Log.w("ToastErrorHandler", "Unknown error occurred", error)
                context.getString(R.string.error_unknown, error.javaClass.simpleName)
            }
        }
    }

}

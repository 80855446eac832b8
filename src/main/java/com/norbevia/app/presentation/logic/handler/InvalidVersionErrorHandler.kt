/*
 * Catches the server error with code OUTDATED_APP_VERSION and opens WarningActivity in its update
 * mode. It returns false for every other error, including server errors with other codes.
 */
package com.norbevia.app.presentation.logic.handler

import android.content.Context
import android.content.Intent
import com.norbevia.app.data.api.http.HttpResponse
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.warning.WarningActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

class InvalidVersionErrorHandler(private val context: Context) : ErrorHandler {

    override fun handle(error: Throwable): Boolean {
        if (error is HttpResponse.ServerError && error.code == "OUTDATED_APP_VERSION") {
            // ParametersSerializer writes the single UPDATE type into the intent, and
            // WarningActivity uses it to choose what to show.
            context.startActivity(
                    NorbeViaApplication.instance.koin
                            .get<ParametersSerializer>()
                            .write(Intent(context, WarningActivity::class.java), listOf(WarningActivity.Type.UPDATE)))
            return true
        }
        return false
    }

}

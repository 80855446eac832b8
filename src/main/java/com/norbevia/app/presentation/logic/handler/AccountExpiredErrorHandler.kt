/*
 * Handles the account-expired error by logging out and restarting at the login screen. It claims
 * the error whether it arrives on its own or as the cause inside a FuelError; any other error is
 * declined by returning false.
 */
package com.norbevia.app.presentation.logic.handler

import android.content.Context
import android.content.Intent
import com.norbevia.app.data.operation.user.auth.Logout
import com.norbevia.app.domain.architecture.misc.ErrorHandler
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.github.kittinunf.fuel.core.FuelError

/**
 * Error handler for the account expired error: logs the user out and returns to the login screen.
 */
class AccountExpiredErrorHandler(private val context: Context) : ErrorHandler {

    override fun handle(error: Throwable): Boolean {
        // A FuelError is unwrapped to its cause, so an AccountExpiredError thrown inside a network
        // request matches here as well as a bare one.
        if ((if (error is FuelError) error.cause else error) is LoginView.AccountExpiredError) {
            // The activity starts only in the subscribe callback, so the login screen opens after
            // the logout result arrives.
            NorbeViaApplication.instance.koin.get<Logout>()()
                    .subscribe { context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
            return true
        }
        return false
    }

}

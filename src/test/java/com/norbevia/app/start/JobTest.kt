package com.norbevia.app.start

import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.activity.TermsAndConditionsActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.stub.backend.StubBackend
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A class of job tests (or the start): the stand-in backend runs for the class, started before the
 * app, which reads its URL settings when it starts.
 */
abstract class JobTest {
    /** Logs in from the launcher and reaches Main, past the terms (first time) and the check-off reminder. */
    fun logIn(email: String = "client@norbevia.example", password: String = "Client-Pass-1"): Phone {
        val phone = Phone().launch().type("inputEmail", email).type("inputPassword", password).click("submit")
            .until { top !is LoginActivity }
        if (phone.top is TermsAndConditionsActivity) phone.click("acceptTerms").until { top !is TermsAndConditionsActivity }
        if (phone.top is TaskReminderActivity) phone.back()
        return phone.until { top is MainActivity && texts().any { it.startsWith("Actions ") } }
    }

    companion object {
        lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Phone.backend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}

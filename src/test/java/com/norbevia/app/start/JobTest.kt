package com.norbevia.app.start

import android.content.Intent
import com.github.kittinunf.fuel.core.FuelManager
import com.norbevia.app.data.api.http.RemoteHttpClient
import com.norbevia.app.data.api.interceptor.AuthorizationBasicInterceptor
import com.norbevia.app.data.api.interceptor.HeadersInterceptor
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.structure.request.LoginRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.activity.TermsAndConditionsActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.stub.backend.StubBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A class of job tests (or the start), on the phone they all run on (Robolectric, native graphics, a
 * 360x640 dp screen): the stand-in backend runs for the class, started before the app, which reads its
 * URL settings when it starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class JobTest {
    /** Logs in from the launcher and reaches Main, past the terms (first time) and the check-off reminder. */
    fun logIn(email: String = "client@norbevia.example", password: String = "Client-Pass-1"): Phone {
        // Waits for any screen to replace the login. A failed login leaves it on top, so until
        // gives up after its 20 s and the checks below fail.
        val phone = Phone().launch().type("inputEmail", email).type("inputPassword", password).click("submit")
            .until { top !is LoginActivity }
        // The terms screen shows only while they are not yet accepted. It must finish before the
        // next check, because top is read again there.
        if (phone.top is TermsAndConditionsActivity) phone.click("acceptTerms").until { top !is TermsAndConditionsActivity }
        // Back dismisses the reminder and leaves the screen under it on top.
        if (phone.top is TaskReminderActivity) phone.back()
        // Main counts as ready only once a text starting "Actions " shows, meaning its content has
        // loaded and not just the activity.
        phone.until { top is MainActivity && texts().any { it.startsWith("Actions ") } }
        // The person allows notifications when the app first asks.
        return if (phone.outside.any { it.action == Phone.PERMISSION_REQUEST }) phone.permissions(true) else phone
    }

    /**
     * Logs the seeded coach in as the coach app does (the app's Login operation with the coach app's
     * headers): the client app itself sends a coach to the redirect warning.
     */
    fun logInCoach() {
        // This is the app's own Koin graph, so the coach login uses the app's Basic authorization
        // and stores its login data where the app reads it.
        val koin = NorbeViaApplication.getInstance().koin
        // A separate FuelManager keeps the coach app's headers off the client app's own requests.
        val auth = FuelManager().apply {
            basePath = System.getProperty("norbevia.api.url")
            addRequestInterceptor(koin.get<AuthorizationBasicInterceptor>())
            addRequestInterceptor(HeadersInterceptor(false, "ascend_agency", "6.3.60", "15", "1.1.0", "15"))
        }
        // blockingFirst makes the login finish, or throw its error, before the test goes on.
        Login(RemoteHttpClient(auth, koin.get()), koin.get<LocalSaveObject<LoginData>>())
            .invoke(LoginRequest("coach@norbevia.example", "Coach-Pass-1")).blockingFirst()
    }

    /** The intent for [activity] with [params] written as the app's own screens write them. */
    fun open(activity: Class<*>, vararg params: Any): Intent =
        NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
            .write(Intent(NorbeViaApplication.getInstance(), activity), params.toList())

    companion object {
        // It is set in @BeforeClass, so reading it before the class starts throws.
        lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // This runs before any test's Application starts, because the app reads the backend's
            // URLs at start.
            backend = Phone.backend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}

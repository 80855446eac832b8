/*
 * Runs the log-in data path against a local JDK HttpServer on a free port. The token handler
 * decodes the form body and answers with tokens, a coded error or a plain refusal, depending on
 * the credentials. A second handler serves fixed error bodies chosen by the last path segment.
 * Each test gets a fresh server from the before-method and stops it afterward. The
 * RemoteHttpClient is built over a Fuel manager whose base path points at that server.
 */
package com.norbevia.app.data

import android.content.Context
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.google.gson.Gson
import com.norbevia.app.data.api.http.HttpResponse
import com.norbevia.app.data.api.http.RemoteHttpClient
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.local.LocalSaveObject
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.data.util.extension.mapError
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.data.util.structure.request.GetObjectRequest
import com.norbevia.app.domain.logic.handler.CombinedErrorHandler
import com.norbevia.app.domain.logic.handler.CustomErrorHandler
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.domain.structure.request.LoginRequest
import com.norbevia.app.presentation.logic.operation.LocalGetString
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The log-in job's data path: Login through RemoteHttpClient and Fuel to a local token server,
 * the LoginData saved into SharedPreferences and read back, and the error paths it rests on.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDataPathTest {
    private lateinit var server: HttpServer
    private val gson = Gson()
    private lateinit var client: RemoteHttpClient

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/oauth/token") { exchange ->
            val form = exchange.requestBody.reader().readText().split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            // Only the password grant with the one known address and password succeeds.
            val ok = form["grant_type"] == "password" && form["username"] == "ana@client.test" && form["password"] == "secret1!"
            val body = when {
                ok -> """{"access_token":"A1","refresh_token":"R1","expires_in":3600}"""
                // The known address with a wrong password gets a 400 whose error is null and whose
                // errorCode is BAD_CREDENTIALS. Any other address gets a plain-text 401.
                form["username"] == "ana@client.test" -> """{"error":null,"errorCode":"BAD_CREDENTIALS"}"""
                else -> "denied"
            }
            val status = if (ok) 200 else if (body == "denied") 401 else 400
            // The length given is a character count, which matches the byte count only because
            // every body here is ASCII.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.createContext("/error") { exchange ->
            val body = errorBodies.getValue(exchange.requestURI.path.substringAfterLast("/"))
            exchange.sendResponseHeaders(400, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        client = RemoteHttpClient(FuelManager().apply { basePath = "http://127.0.0.1:${server.address.port}" }, gson)
    }

    private val errorBodies = mapOf(
        "full" to """{"error":"OUTDATED","errorCode":"E1"}""",
        "code" to """{"errorCode":"E1"}""",
        "plain" to "not json"
    )

    @After
    fun stopServer() = server.stop(0)

    /**
     * A getter, so each use fetches the preferences from the current application.
     */
    private val preferences get() =
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun loginSavesTheTokensAndReadsThemBack() {
        val login = Login(client, LocalSaveObject(gson, LocalSaveString(preferences)))
        login(LoginRequest("ana@client.test", "secret1!")).blockingSubscribe()

        val saved = LocalGetObject<LoginData>(gson, LocalGetString(preferences))(GetObjectRequest(LoginData::class))
            .blockingFirst().value!!
        assertEquals("A1", saved.accessToken)
        assertEquals("R1", saved.refreshToken)
        // The server gave a 3600-second lifetime. The test expects the saved token to be
        // unexpired, with its expiry no later than 3595 seconds from now.
        assertTrue(!saved.isExpired && saved.expirationTime <= System.currentTimeMillis() + 3595_000)
    }

    @Test
    fun aRefusedLoginSavesNothingAndSaysWhy() {
        val login = Login(client, LocalSaveObject(gson, LocalSaveString(preferences)))

        // mapError throws from onErrorReturn, so errors arrive wrapped; the view's handler takes the last.
        fun refusal(email: String) =
            (login(LoginRequest(email, "wrong")).blockingError() as CompositeException).exceptions.last()

        // The known address has its BAD_CREDENTIALS code mapped to InvalidCredentialsError. The
        // unknown address's plain 401 stays a FuelError carrying the generic wrong-credentials
        // message.
        assertTrue(refusal("ana@client.test") is LoginView.InvalidCredentialsError)
        val plain = refusal("bo@client.test")
        assertTrue(plain is FuelError && plain.message!!.contains("Incorrect email or password"))
        // Neither refused log-in leaves a LoginData entry in the preferences.
        assertEquals(null, preferences.getString("LoginData", null))
    }

    @Test
    fun anErrorBodyBecomesAServerErrorWithItsCode() {
        fun errorOf(name: String) = client.get("/error/$name").asBytes().blockingError()

        // The full body has both fields and yields OUTDATED, so error wins over errorCode. With
        // only errorCode the code is E1, and a body that is not JSON stays a FuelError.
        assertEquals("OUTDATED", (errorOf("full") as HttpResponse.ServerError).code)
        assertEquals("E1", (errorOf("code") as HttpResponse.ServerError).code)
        assertTrue(errorOf("plain") is FuelError)
    }

    @Test
    fun mappedCodesReachTheViewsHandlerAsTheirErrors() {
        fun handledAs(error: Throwable): String {
            var seen = "unhandled"
            val handler = CombinedErrorHandler(
                CustomErrorHandler(LoginView.InvalidCredentialsError::class to { seen = "credentials" }),
                CustomErrorHandler(HttpResponse.ServerError::class to { seen = "server" })
            )
            // Only the BAD_CREDENTIALS ServerError is swapped for InvalidCredentialsError. Other
            // codes go on to the server handler, and an unrelated exception matches neither
            // handler.
            Observable.error<Unit>(error)
                .mapError("BAD_CREDENTIALS" to LoginView.InvalidCredentialsError())
                .blockingError()
                .let(handler::handle)
            return seen
        }

        assertEquals("credentials", handledAs(HttpResponse.ServerError("BAD_CREDENTIALS")))
        assertEquals("server", handledAs(HttpResponse.ServerError("OTHER")))
        assertEquals("unhandled", handledAs(IllegalStateException()))
    }

    /**
     * materialize turns the error into an item, so it can be taken without throwing. A stream that
     * completes without error leaves nothing to take, and blockingFirst then throws
     * NoSuchElementException.
     */
    private fun Observable<*>.blockingError(): Throwable =
        materialize().filter { it.isOnError }.blockingFirst().error!!
}

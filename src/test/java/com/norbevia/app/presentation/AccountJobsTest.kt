/*
 * Drives the app's start and account flows end to end through Phone, which launches activities,
 * types into views and clicks them by id or by visible text, and exposes the top activity, the
 * on-screen texts and the intents sent out of the app. Small Phone extensions chain the steps:
 * logIn fills both fields and submits, on asserts the top activity, and onMain first backs out of
 * the check-off reminder. A later Phone in the same test launches with the login an earlier one
 * left behind, so closing and relaunching checks routing by stored state. Tests assert the calls
 * that went out by reading backend.requests().
 */
package com.norbevia.app.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.norbevia.app.R
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NorbeViaOnBoardingActivity
import com.norbevia.app.presentation.front.activity.TermsAndConditionsActivity
import com.norbevia.app.presentation.front.activity.UpdateAppActivity
import com.norbevia.app.presentation.front.activity.warning.WarningActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The start and account jobs (launch and route, log in, terms, onboarding, the main shell), run
 * from the launcher as a person would, against the stand-in backend.
 */
class AccountJobsTest : JobTest() {

    /**
     * Returns the Phone from click so calls chain, but it neither waits nor checks where the app
     * lands, so callers follow it with on(...).
     */
    private fun Phone.logIn(email: String, password: String) =
        type("inputEmail", email).type("inputPassword", password).click("submit")

    /**
     * Goes through the bar's "You" tab and the "Log out" text on that screen, both found by their
     * visible text.
     */
    private fun Phone.logOut() = clickText("You").clickText("Log out")

    /**
     * apply hands back the same Phone for chaining, and the failure message is screen(), so a
     * wrong activity reports what was actually showing.
     */
    private fun Phone.on(screen: Class<*>) = apply { assertEquals(screen(), screen, top.javaClass) }

    /** Main, past the check-off reminder that opens over it when yesterday has unmarked tasks. */
    private fun Phone.onMain() = apply { if (top is TaskReminderActivity) back() }.on(MainActivity::class.java)

    /**
     * Three launches in order: with no stored login the app routes to Login, then Terms, then
     * Main; with the stored login it goes straight to Main; with an organization_id extra (a
     * Double) Main saves the login and switches to that organisation, whose bar has no Communities
     * tab.
     */
    @Test
    fun launchRoutesByLoginStateAndSwitchesToTheOrganisationAPushNames() {
        Phone().launch().on(LoginActivity::class.java)
            .logIn("jordan@norbevia.example", "Jordan-Pass-1").on(TermsAndConditionsActivity::class.java)
            .click("acceptTerms").onMain().close()

        Phone().launch().onMain().close()

        // until waits for "Progress" to appear before the assertions run, because they read the
        // switched organisation's screen.
        val phone = Phone().launch { putExtra("organization_id", 2.0) }.onMain().until { "Progress" in texts() }
        assertTrue(backend.requests().contains("POST /api/users/current-logged/save_user_login"))
        assertTrue(phone.texts().contains("Progress"))
        assertTrue(phone.texts().none { it == "Communities" })
    }

    @Test
    fun logInRefusesEmptyFieldsWrongPasswordsAndCoachesThenReachesMain() {
        // Counting requests first lets drop(seen) see only the ones this attempt caused, so an
        // empty password must be refused without any token request.
        val seen = backend.requests().size
        val phone = Phone().launch().type("inputEmail", "client@norbevia.example").click("submit")
        assertTrue(phone.texts().contains("Wrong email or password"))
        assertTrue(backend.requests().drop(seen).none { it.endsWith("/oauth/token") })

        phone.logIn("client@norbevia.example", "Wrong-Pass-2").on(LoginActivity::class.java)
        assertTrue(phone.texts().contains("Wrong email or password"))

        // A coach's valid credentials get past Login but end on the warning screen, because only
        // clients may use the app.
        phone.logIn("coach@norbevia.example", "Coach-Pass-1").on(WarningActivity::class.java)
        assertTrue(phone.texts().contains("This app is for clients"))

        // Back from the warning returns to Login, where the client signs in; this client has not
        // accepted terms yet, so acceptTerms is there to click.
        phone.back().on(LoginActivity::class.java)
            .logIn("client@norbevia.example", "Client-Pass-1").click("acceptTerms").on(MainActivity::class.java)
    }

    /**
     * Trace: leaving Terms with back and relaunching opens Main, but logging out and in shows
     * Terms again until they are accepted, and the next login after accepting opens onboarding.
     */
    @Test
    fun termsShowUntilAcceptedAndOnboardingRunsOnce() {
        val phone = Phone().launch().logIn("client@norbevia.example", "Client-Pass-1")
            .on(TermsAndConditionsActivity::class.java)
        phone.back().close()

        Phone().launch().on(MainActivity::class.java).logOut().on(LoginActivity::class.java)
            .logIn("client@norbevia.example", "Client-Pass-1").on(TermsAndConditionsActivity::class.java)
            .click("acceptTerms").on(MainActivity::class.java)
            .logOut().logIn("client@norbevia.example", "Client-Pass-1").on(NorbeViaOnBoardingActivity::class.java)
    }

    /**
     * Three mainActionButton clicks reach the notifications page, which sends a permission request
     * out of the app; granting it and clicking again opens ConnectAppActivity, and back then "Not
     * now" leads to the avatar page.
     */
    @Test
    fun onboardingTakesTheClientThroughItsPagesAndTheAvatarOnce() {
        val phone = Phone().launch().logIn("client@norbevia.example", "Client-Pass-1").click("acceptTerms").logOut()
            .logIn("client@norbevia.example", "Client-Pass-1").on(NorbeViaOnBoardingActivity::class.java)
            .click("mainActionButton").click("mainActionButton").click("mainActionButton")
        // outside holds the intents the app sent out; the only one must be a permission request
        // naming POST_NOTIFICATIONS.
        assertTrue(phone.outside.single().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            .contains(Manifest.permission.POST_NOTIFICATIONS))
        phone.permissions(true).click("mainActionButton").on(ConnectAppActivity::class.java)
            .back().clickText("Not now").click("pickAvatar").click("imagePickerGallery")

        // Writes a 40×40 PNG into the cache directory so the gallery result points at a real file
        // the app can read.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // answer delivers this result to the picker request the app is waiting on, and the upload
        // shows up as a PUT to the avatar endpoint.
        phone.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
            .click("mainActionButton").on(MainActivity::class.java)
        assertTrue(backend.requests().contains("PUT /api/users/current-logged/avatar"))

        // Logging in again goes straight to Main, so onboarding runs only once.
        phone.logOut().logIn("client@norbevia.example", "Client-Pass-1").on(MainActivity::class.java)
    }

    /**
     * With notifications granted beforehand, the third click sends no permission request (outside
     * stays empty), and the fourth click still reaches ConnectAppActivity.
     */
    @Test
    fun onboardingGoesOnWhenNotificationsAreAlreadyAllowed() {
        val phone = Phone().launch().logIn("client@norbevia.example", "Client-Pass-1").click("acceptTerms")
            .permissions(true).logOut().logIn("client@norbevia.example", "Client-Pass-1")
            .click("mainActionButton").click("mainActionButton").click("mainActionButton")
        assertTrue(phone.outside.isEmpty())
        phone.click("mainActionButton").on(ConnectAppActivity::class.java)
    }

    @Test
    fun mainShellBuildsTheBarFromThePermissionsWithTheUnreadCountAndTheBranding() {
        // The message is sent before login so that the Messages badge counts it on first load.
        backend.sendMessage("coach@norbevia.example", "client@norbevia.example", "How did the session go?")
        val phone = Phone().launch().logIn("client@norbevia.example", "Client-Pass-1").click("acceptTerms")
            .on(MainActivity::class.java)
        // The bar's children are the tabs in display order, and each holds a title and a
        // badgeValue view.
        val bar = phone.find("containerNavbar") as ViewGroup
        val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }
        assertEquals(listOf("Actions", "Communities", "Data", "Messages", "You"),
            tabs.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // The seeded unread message and this one.
        assertEquals("2", tabs[3].findViewById<TextView>(R.id.badgeValue).text.toString())
        // Main requests the notifications permission by itself, and it is the only permission
        // named in the request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            phone.outside.single().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.single())

        // Resolving colorPrimary on the top activity's theme and comparing it to primary_midnight
        // shows the branding was applied to the theme.
        val primary = TypedValue().also { phone.top.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }
        assertEquals(phone.top.getColor(R.color.primary_midnight), primary.data)

        // Actions is last because it is already showing, so every click switches tabs; fragments
        // are matched by simpleName, and the failure message lists the visible ones.
        val screens = listOf("Communities" to "CommunitiesListFragment", "Data" to "ClientDataFragment",
            "Messages" to "ClientMessageListFragment", "You" to "YouFragment", "Actions" to "TaskListFragment")
        screens.forEach { (tab, fragment) ->
            val shown = phone.clickText(tab).activity<MainActivity>().supportFragmentManager.fragments
                .filter { it.isVisible }.map { it.javaClass.simpleName }
            assertTrue("$tab shows $shown", fragment in shown)
        }
    }

    @Test
    fun anOutdatedAppVersionIsStoppedWithTheUpdateWarning() {
        // A minimum above the app's version stops login at the warning screen; finally restores
        // the usual minimum even when the assertion fails.
        backend.setMinAppVersion("99.0.0")
        try {
            Phone().launch().logIn("jordan@norbevia.example", "Jordan-Pass-1").on(WarningActivity::class.java)
        } finally {
            backend.setMinAppVersion("6.0.0")
        }
        // The prompt Main opens when the store reports an update sends the person to the store's listing.
        val prompt = Phone().start(Intent(RuntimeEnvironment.getApplication(), UpdateAppActivity::class.java)).click("updateApp")
        // The update button's intent is the last one sent out, and its data must be the store
        // listing for the app's package.
        assertEquals("market://details?id=com.norbevia.ascendagency", prompt.outside.last().dataString)
    }
}

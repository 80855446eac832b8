/*
 * Runs You-tab journeys through Phone against the test backend and checks both what the screens
 * show and what the backend stored. Each test logs in or launches cold, taps by visible text or
 * view id, and waits with until() for the expected activity before asserting. Several close the
 * phone and launch a new one to prove state survives a restart. Private helpers get past the task
 * reminder that may cover Main, flip a settings row's switch and choose a spinner entry.
 */
package com.norbevia.app.presentation

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import com.norbevia.app.R
import com.cloudfiveapp.push.CloudFivePush
import com.norbevia.app.presentation.front.activity.ArchivedClientActivity
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NewProfileActivity
import com.norbevia.app.presentation.front.activity.NotificationSettingsActivity
import com.norbevia.app.presentation.front.activity.NutritionActivity
import com.norbevia.app.presentation.front.activity.PrivacyPolicyActivity
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.util.TimeZone

/**
 * The You tab and what it opens (profile, notification settings, privacy policy),
 * the archived-account screen, switching organisation and logging out, against the stand-in.
 */
class YouTabJobsTest : JobTest() {

    /**
     * Waits for the expected activity to reach the top, then asserts it, so a screen that does not
     * arrive fails with screen() as the message.
     */
    private fun Phone.on(screen: Class<*>) = until { top.javaClass == screen }
        .apply { assertEquals(screen(), screen, top.javaClass) }

    /**
     * Reads the stored user record by email; single() fails if none or more than one matches.
     */
    private fun user(email: String) = backend.items("users", "email", email).single()

    @Test
    fun theYouTabShowsTheClientAndOpensEachEntry() {
        val phone = logIn().clickText("You")
        assertTrue(phone.texts().containsAll(listOf("Sam Rivera", "Version 6.3.60")))
        // Opens each entry in turn and goes back, checking Main is on top again before the next
        // tap.
        listOf("Nutrition" to NutritionActivity::class.java, "Connected apps" to ConnectAppActivity::class.java,
            "Notifications" to NotificationSettingsActivity::class.java, "My profile" to NewProfileActivity::class.java)
            .forEach { (entry, screen) -> phone.clickText(entry).on(screen).back().on(MainActivity::class.java) }

        // The help desk is inert for a client (Gleap starts only for coaches).
        phone.clickText("Help desk").on(MainActivity::class.java)
        // outside stays empty, so the help desk tap started nothing outside the app.
        assertTrue(phone.outside.isEmpty())
        phone.clickText("Privacy policy").on(PrivacyPolicyActivity::class.java)
        // The policy screen holds a single text, which ends with the policy address.
        assertTrue(phone.texts().single().endsWith("https://app-vendor.example/privacy-policy/"))
    }

    @Test
    fun theProfileSavesTheTimezoneTheAutomaticOneAndTheAvatarAndShowsThemAfterARestart() {
        val phone = logIn().clickText("You").clickText("My profile").on(NewProfileActivity::class.java)
        // Choosing Tokyo and confirming stores that zone id on the backend user.
        phone.pick("itemSpinner", "(GMT+0900) Tokyo").click("buttonPositive").on(MainActivity::class.java)
        assertEquals("Asia/Tokyo", user("client@norbevia.example").get("timezone").asString)
        // pastReminder closes the reminder that can open over Main before You is tapped.
        phone.pastReminder().clickText("You").clickText("My profile")
        assertTrue(phone.texts().contains("(GMT+0900) Tokyo"))

        // Turning on the automatic switch replaces the stored zone with the device default and
        // sets the automatic flag.
        phone.click("itemSwitch").click("buttonPositive").on(MainActivity::class.java)
        assertEquals(TimeZone.getDefault().id, user("client@norbevia.example").get("timezone").asString)
        assertTrue(user("client@norbevia.example").get("automaticTimeZoneSetup").asBoolean)

        // Writes a 40×40 PNG to the cache so the picker result points at a real file to upload.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // answer returns the picked file's URI to the screen, as a gallery result would.
        phone.pastReminder().clickText("You").clickText("My profile").click("pickAvatar").click("imagePickerGallery")
            .answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Only the path is compared, so the host the backend serves from does not matter.
        val avatar = URI(user("client@norbevia.example").get("avatarUrl").asString).path
        assertTrue(avatar, avatar.startsWith("/files/avatars/"))
        phone.close()
        // A fresh launch must fetch the avatar from the stored path, proving the new address
        // survived the restart.
        Phone().launch().pastReminder().clickText("You").until { backend.requests().contains("GET $avatar") }
        assertTrue(backend.requests().contains("GET $avatar"))
    }

    @Test
    fun notificationSettingsKeepTheDailyCheckInTime() {
        // Tapping the current time opens a time picker; 6:45 is set and confirmed.
        val phone = logIn().clickText("You").clickText("Notifications").clickText("07:30")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(6, 45) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settle lets the picked time apply before the email switch is flipped and saved.
        phone.settle().toggle("Email notifications").clickText("Save")
        val saved = user("client@norbevia.example").getAsJsonObject("notifications")
        assertEquals("06:45", saved.get("time").asString)
        assertFalse(saved.get("email").asBoolean)

        // A second save, after another switch, must keep the time, checked both on screen and in
        // the backend.
        phone.toggle("Message notifications").clickText("Save").back().clickText("Notifications")
        assertTrue(phone.texts().contains("06:45"))
        assertEquals("06:45", user("client@norbevia.example").getAsJsonObject("notifications").get("time").asString)
    }

    @Test
    fun anArchivedClientSwitchesToItsOtherOrganisationOrLogsOut() {
        // This account's organisation is archived, so after accepting the terms the archived
        // screen opens instead of Main.
        val phone = Phone().launch().type("inputEmail", "casey@norbevia.example").type("inputPassword", "Casey-Pass-1")
            .click("submit").click("acceptTerms").on(ArchivedClientActivity::class.java)
        phone.click("switch_accounts").clickText("Harbor Athletics").on(MainActivity::class.java)
        assertTrue(phone.texts().contains("Harbor Athletics"))
        // Switching moves the backend user to organisation 2.
        assertEquals(2, user("casey@norbevia.example").get("organization_id").asInt)

        // With the account disabled, a relaunch lands on the archived screen again and
        // back_to_login leads to Login; a further relaunch stays on Login, so the stored login was
        // dropped.
        backend.setAccountDisabled("casey@norbevia.example", true)
        phone.close()
        Phone().launch().on(ArchivedClientActivity::class.java).click("back_to_login").on(LoginActivity::class.java)
        phone.close()
        Phone().launch().on(LoginActivity::class.java)
    }

    @Test
    fun switchingAccountReopensMainInTheOtherOrganisationAndBack() {
        // This user belongs to two organisations, both offered by Switch account.
        val phone = logIn("jordan@norbevia.example", "Jordan-Pass-1").clickText("You").clickText("Switch account")
        assertTrue(phone.texts().containsAll(listOf("Northwind Fitness", "Harbor Athletics")))
        phone.clickText("Harbor Athletics").pastReminder().on(MainActivity::class.java)
        assertTrue(phone.texts().contains("Harbor Athletics"))
        // The Communities tab is absent in the second organisation.
        assertTrue(phone.texts().none { it == "Communities" })
        assertEquals(2, user("jordan@norbevia.example").get("organization_id").asInt)

        phone.clickText("You").clickText("Switch account").clickText("Northwind Fitness").pastReminder().on(MainActivity::class.java)
        assertEquals(1, user("jordan@norbevia.example").get("organization_id").asInt)
    }

    @Test
    fun loggingOutDropsTheStoredLoginAndThePushTopic() {
        val phone = logIn()
        // Logging in registers exactly one push topic, for the client.
        assertTrue(CloudFivePush.registeredTopics.single().startsWith("PRODUCTION/client-"))
        phone.clickText("You").clickText("Log out").on(LoginActivity::class.java)
        // Logging out removes it; the relaunch below opens Login, so no login was kept.
        assertTrue(CloudFivePush.registeredTopics.isEmpty())
        phone.close()
        Phone().launch().on(LoginActivity::class.java)
    }

    /** Main, past the check-off reminder that opens over it when yesterday has unmarked tasks. */
    private fun Phone.pastReminder() = apply { if (top is TaskReminderActivity) back() }

    /** Flips the switch of the row labelled [label]. */
    private fun Phone.toggle(label: String) = apply {
        // Finds the row among profileSettings' direct children by its label; first throws if no
        // row matches.
        val row = (find("profileSettings") as ViewGroup).children.first { it.findViewById<TextView>(R.id.itemLabel)?.text == label }
        row.findViewById<View>(R.id.itemSwitch).performClick()
    }.settle()

    /** Picks the entry of a spinner as a finger does in its drop-down. */
    private fun Phone.pick(spinner: String, entry: String) = apply {
        val view = find(spinner) as Spinner
        // The index is found by comparing each adapter item with entry; first throws if the entry
        // is absent.
        view.setSelection((0 until view.count).first { view.getItemAtPosition(it) == entry })
    }.settle()
}

/*
 * Drives the app through Phone from a cold launch for two password flows: resetting a forgotten
 * password with the code the backend issued for that email, and changing it from the profile
 * screen. The helpers chain on Phone and return it, so each job reads as one call chain. on()
 * asserts which activity is on top after a step, and the texts() checks catch the inline error
 * messages. Both tests end by logging in again, proving which password the backend now accepts.
 */
package com.norbevia.app.presentation

import com.norbevia.app.presentation.front.activity.ChangePasswordActivity
import com.norbevia.app.presentation.front.activity.LoginActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.NewProfileActivity
import com.norbevia.app.presentation.front.activity.NorbeViaOnBoardingActivity
import com.norbevia.app.presentation.front.activity.ResetPasswordActivity
import com.norbevia.app.presentation.front.activity.TermsAndConditionsActivity
import com.norbevia.app.start.JobTest
import com.norbevia.app.start.Phone
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Resetting a forgotten password with the code the stand-in mails, and changing it from the
 * profile, from the launcher as a person would.
 */
class PasswordJobsTest : JobTest() {

    /**
     * Fills the login form and submits, returning the Phone so checks can follow.
     */
    private fun Phone.logIn(email: String, password: String) =
        type("inputEmail", email).type("inputPassword", password).click("submit")

    /**
     * Asserts the top activity's class, using screen() as the failure message so a wrong screen
     * shows what was on it.
     */
    private fun Phone.on(screen: Class<*>) = apply { assertEquals(screen(), screen, top.javaClass) }

    /** Main, past the check-off reminder that opens over it when yesterday has unmarked tasks. */
    private fun Phone.onMain() = apply { if (top is TaskReminderActivity) back() }.on(MainActivity::class.java)

    /**
     * repeat defaults to password, so one argument submits a matching pair; a different repeat
     * exercises the mismatch error.
     */
    private fun Phone.newPassword(password: String, repeat: String = password) =
        type("inputNewPassword", password).type("inputConfirmPassword", repeat).click("submit")

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndOnlyTheNewOneLogsIn() {
        // A made-up code is refused and the user stays on the reset screen.
        val phone = Phone().launch().click("resetPassword").on(ResetPasswordActivity::class.java)
            .type("inputEmail", "jordan@norbevia.example").click("submit")
            .type("inputResetCode", "000000").click("submitCode").on(ResetPasswordActivity::class.java)
        assertTrue(phone.texts().contains("The reset code is not valid"))
        // The valid code is read from the backend for that email, since the test has no mailbox.
        phone.type("inputResetCode", backend.passwordCode("jordan@norbevia.example"))
            .click("submitCode").on(ChangePasswordActivity::class.java)
            .newPassword("Fresh-Pass-7!", "Fresh-Pass-8!").on(ChangePasswordActivity::class.java)
        assertTrue(phone.texts().contains("The passwords do not match"))
        // After logging out, the old password keeps the user on Login, while the new one gets
        // through to the terms screen.
        phone.newPassword("Fresh-Pass-7!").onMain()
            .clickText("You").clickText("Log out")
            .logIn("jordan@norbevia.example", "Jordan-Pass-1").on(LoginActivity::class.java)
            .logIn("jordan@norbevia.example", "Fresh-Pass-7!").on(TermsAndConditionsActivity::class.java)
    }

    @Test
    fun theProfileChangesThePasswordButNotToTheSameOne() {
        // The client logs in and accepts the terms first; submitting the current password again is
        // refused with an inline message.
        val phone = Phone().launch().logIn("client@norbevia.example", "Client-Pass-1").click("acceptTerms")
            .clickText("You").clickText("My profile").clickText("Change password").on(ChangePasswordActivity::class.java)
            .newPassword("Client-Pass-1")
        assertTrue(phone.texts().contains("The new password must differ from the current one"))
        // A different password saves and returns to the profile; back leaves it, and logging in
        // with the new password reaches onboarding.
        phone.newPassword("Client-Pass-2!").on(NewProfileActivity::class.java).back()
            .clickText("Log out").logIn("client@norbevia.example", "Client-Pass-2!").on(NorbeViaOnBoardingActivity::class.java)
    }
}

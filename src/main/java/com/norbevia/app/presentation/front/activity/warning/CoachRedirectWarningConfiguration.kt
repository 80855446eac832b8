package com.norbevia.app.presentation.front.activity.warning

import android.content.Context
import com.norbevia.app.R

/**
 * Shown when a coach account signs in to the client app (WRONG_APPLICATION_TYPE): points to the
 * coach app's store page; closing returns to the login.
 */
class CoachRedirectWarningConfiguration(private val context: Context) : WarningConfiguration {
    override val icon = R.drawable.ic_warning_redirect
    override val title = R.string.warning_redirect_title
    override val description = R.string.warning_redirect_description
    override val action = R.string.warning_redirect_action
    /**
     * A close label is given, so the close button shows.
     */
    override val close: Int? = R.string.warning_redirect_close

    override fun onAction() {
        // The coach app's package name comes from resources.
        context.openStorePage(context.getString(R.string.coach_app_package))
    }

    /**
     * Leaving is allowed, which brings the user back to the login.
     */
    override fun onClose() = true
}

package com.norbevia.app.presentation.front.activity.warning

import android.content.Context
import com.norbevia.app.R

/**
 * Shown when the server rejects the app version (OUTDATED_APP_VERSION): the only way on is the
 * store page of this app, so there is no close button and back does nothing.
 */
class UpdateWarningConfiguration(private val context: Context) : WarningConfiguration {
    override val icon = R.drawable.ic_warning_update
    override val title = R.string.warning_update_title
    override val description = R.string.warning_update_description
    override val action = R.string.warning_update_action
    /**
     * Null hides the close button.
     */
    override val close: Int? = null

    override fun onAction() {
        context.openStorePage(context.packageName)
    }

    /**
     * Refusing to close blocks both back and close, so only the store action remains.
     */
    override fun onClose() = false
}

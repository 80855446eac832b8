/*
 * Shows a dialog that sends the user to the system notification settings for this app. It acts as
 * the view of a NotificationReminderPresenter, subscribed in onCreated and unsubscribed in
 * onDestroying. The settings button dismisses the dialog before launching the settings screen.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.provider.Settings
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentRemindNotificationBinding
import com.norbevia.app.domain.presentation.notifications.NotificationReminderPresenter
import com.norbevia.app.domain.presentation.notifications.NotificationReminderView
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import org.koin.android.ext.android.inject

class RemindNotificationDialogFragment : BaseDialogFragment<FragmentRemindNotificationBinding>(),
  NotificationReminderView {

  private val presenter : NotificationReminderPresenter by inject()

  companion object {
    fun newInstance(): RemindNotificationDialogFragment {
      return RemindNotificationDialogFragment()
    }
  }

  override val fragmentLayout: Int
    get() = R.layout.fragment_remind_notification

  override fun onCreated() {
    presenter.subscribe(this)

    binding.notificationSettings.setOnClickListener {
      presentNotificationSettings()
    }
  }

  override fun onDestroying() {
    presenter.unsubscribe(this)
  }

  private fun presentNotificationSettings() {
    // The activity starts after the dismiss, through mContext, so mContext must stay usable once
    // the dialog is gone.
    dismiss()
    Intent().run {
      action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
      // EXTRA_APP_PACKAGE picks which app's notification page opens.
      // ACTION_APP_NOTIFICATION_SETTINGS exists from API level 26.
      putExtra(Settings.EXTRA_APP_PACKAGE, mContext.packageName)
      mContext.startActivity(this)
    }
  }
}

/*
 * Shows the user's notification settings as a list and passes the user's actions to a presenter.
 * The presenter is subscribed in onCreated and unsubscribed in onDestroying. It fills the list
 * through showNotificationSelection and reads clicks, switch toggles, selections and picked times
 * from the BehaviorSubjects this activity exposes. A time chosen in the picker returns to the
 * presenter through timeNotificationsSendTrigger.
 */
package com.norbevia.app.presentation.front.activity

import android.app.TimePickerDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityNewProfileBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.notifications.NotificationSettingsPresenter
import com.norbevia.app.domain.presentation.notifications.NotificationsView
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

class NotificationSettingsActivity : BaseActivity<ActivityNewProfileBinding>(),
    NotificationsView {

    private val presenter by inject<NotificationSettingsPresenter>()

    /**
     * Lazy because the subjects it binds to are declared further down; an eager initializer would
     * run before they are assigned and bind to null.
     */
    private val adapter by lazy {
        ListItemAdapter(onItemClick::onNext, onItemSwitch::onNext, onItemSelected::onNext)
    }

    /**
     * A BehaviorSubject replays its latest value, so a subscriber that attaches late still
     * receives the most recent event.
     */
    override val onItemSelected = BehaviorSubject.create<Pair<String, Int>>()

    override fun isClient(): Boolean = NorbeViaApplication.getInstance().isClient()

    override val onItemClick: BehaviorSubject<String> = BehaviorSubject.create()

    override val activityLayout: Int get() {
        return R.layout.activity_new_profile
    }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.profile_notifications_title), ::onBackPressed)
        presenter.subscribe(this)
        binding.profileSettings.apply {
            layoutManager = LinearLayoutManager(this@NotificationSettingsActivity)
            adapter = this@NotificationSettingsActivity.adapter
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override val onItemSwitch: BehaviorSubject<Pair<String, Boolean>> = BehaviorSubject.create()

    override fun showNotificationSelection(notifications: List<ListItem>) {
        adapter.setItems(notifications)
    }

    /**
     * The id must name an existing string resource; getIdentifier returns 0 for an unknown name,
     * and getString then throws.
     */
    override fun getTextContent(id: String): String {
        return getString(resources.getIdentifier(id, "string", packageName))
    }

    /**
     * With no stored time the dialog opens at 8:00, and it always uses the 24-hour view.
     */
    override fun presentTimePicker(time: UserNotifications.Time?) {
        TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hour, minute -> displayTime(UserNotifications.Time(hour, minute)) },
            time?.hours ?: 8,
            time?.minutes ?: 0,
            true
        ).show()
    }

    private fun displayTime(time: UserNotifications.Time) {
        timeNotificationsSendTrigger.onNext(time)
    }

    override val timeNotificationsSendTrigger: BehaviorSubject<UserNotifications.Time> = BehaviorSubject.create()
}

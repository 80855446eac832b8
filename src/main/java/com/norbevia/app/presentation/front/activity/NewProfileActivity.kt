/*
 * Shows the user's profile settings as a list and acts as the view for NewProfilePresenter, which
 * is attached in onCreated and detached in onDestroying. User actions reach the presenter's side
 * as values pushed into BehaviorSubjects: list taps, switches and selections come from the
 * adapter, the picked avatar from the image picker, and the restart confirmation from the dialog.
 * The presenter drives the screen back through calls such as displayProfile, showAvatarPicker,
 * showRestartDialog and restart. Activity and permission results are forwarded to the picker so it
 * can complete a pick.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityNewProfileBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.account.NewProfilePresenter
import com.norbevia.app.domain.presentation.account.NewProfileView
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.RestartDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.locale as contextLocale
import com.norbevia.app.presentation.util.module.ImagePicker
import com.norbevia.app.presentation.util.module.PickerMode
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.TimeZone
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject

class NewProfileActivity : BaseActivity<ActivityNewProfileBinding>(), NewProfileView {

    /**
     * A BehaviorSubject keeps its latest value and replays it to each new subscriber, so a value
     * emitted before anyone subscribes is still delivered later.
     */
    override val restartClickTrigger = BehaviorSubject.create<Unit>()
    override val avatarSendTrigger = BehaviorSubject.create<String>()
    override val timezoneSendTrigger = BehaviorSubject.create<TimeZone>()
    override val automaticTimezoneSendTrigger = BehaviorSubject.create<Boolean>()
    override val onItemSelected = BehaviorSubject.create<Pair<String, Int>>()
    override val onItemClick = BehaviorSubject.create<String>()
    override val onItemSwitch = BehaviorSubject.create<Pair<String, Boolean>>()

    private val presenter: NewProfilePresenter by inject()
    /**
     * Built lazily on first use because it needs binding.container. Photo and video picks both
     * emit their string into avatarSendTrigger, and errors are shown as a toast.
     */
    private val avatarPicker: ImagePicker by lazy {
        ImagePicker(binding.container, this, onPick = {
            avatarSendTrigger.onNext(it)
        }, onVideoPick = {
            avatarSendTrigger.onNext(it)
        }, onError = { showToast(it) }, mode = PickerMode.PHOTO)
    }
    /**
     * Each adapter callback is bound straight to the matching subject's onNext, so list events
     * pass through unchanged.
     */
    private val adapter: ListItemAdapter by lazy {
        ListItemAdapter(onItemClick::onNext,
            onItemSwitch::onNext,
            onItemSelected::onNext)
    }

    override val activityLayout = R.layout.activity_new_profile

    override fun onCreated() {
        presenter.subscribe(this)
        with(binding) {
            toolbarView.configure(ToolbarType.Compact, getString(R.string.my_profile),
                onBack = { onBackPressed() })
            profileSettings.layoutManager = LinearLayoutManager(this@NewProfileActivity)
            profileSettings.adapter = adapter
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun showRestartDialog() {
        RestartDialog(this) { restartClickTrigger.onNext(Unit) }.show()
    }

    override fun restart() {
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so the app continues from the splash screen alone.
        startActivity<SplashScreenActivity>()
        finishAffinity()
    }

    /**
     * Looks up a string resource by its name, e.g. "my_profile" resolves to R.string.my_profile.
     * An unknown name yields identifier 0, for which getString throws Resources.NotFoundException.
     */
    override fun getTextContent(id: String) = getString(resources.getIdentifier(
        id, "string", packageName))

    override fun displayProfile(items: List<ListItem>) {
        adapter.setItems(items)
    }

    override fun getLocale(): Locale = contextLocale

    override fun displayTimezones(timezones: TimezoneList, profile: UserProfile) {
    }

    override fun displayTimezone(timezone: TimeZone, automaticTimezone: Boolean) {
        // Feeds the given values straight back into the timezone subjects, so subscribers receive
        // them the same way as values sent from the screen.
        timezoneSendTrigger.onNext(timezone)
        automaticTimezoneSendTrigger.onNext(automaticTimezone)
    }

    override fun changePassword() {
        startActivity<ChangePasswordActivity>()
    }

    override fun showAvatarPicker() {
        avatarPicker.open()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super. Touching avatarPicker here creates it if it has not been used yet.
        avatarPicker.processResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Permission results go only to the picker, and super is not called.
        avatarPicker.processPermissionResult(requestCode, permissions, grantResults)
    }
}

/*
 * Runs the profile screen: it shows the user's name, email, avatar, notification switches,
 * notification time and timezone, and turns each user edit into a value on a BehaviorSubject that
 * the ProfileView contract exposes. The presenter is attached at the end of onCreated and detached
 * in onDestroying, and it pushes data back through displayProfile and displayTimezones. Both of
 * those send the timezone through displayTimezone, which emits the chosen zone, keeps the
 * automatic-timezone switch consistent and moves the spinner to the matching entry. Client users
 * also see the email and notification-time rows.
 */
package com.norbevia.app.presentation.front.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityProfileBinding
import com.norbevia.app.domain.presentation.account.ProfilePresenter
import com.norbevia.app.domain.presentation.account.ProfileView
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.RestartDialog
import com.norbevia.app.presentation.util.extension.locale
import com.norbevia.app.presentation.util.extension.underline
import com.norbevia.app.presentation.util.module.ImagePicker
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject

class ProfileActivity : BaseActivity<ActivityProfileBinding>(), ProfileView {

  private val presenter: ProfilePresenter by inject()

  /**
   * BehaviorSubjects keep their latest value, so a subscriber that attaches after an emission
   * still receives the current setting.
   */
  override val restartClickTrigger = BehaviorSubject.create<Unit>()
  override val avatarSendTrigger = BehaviorSubject.create<String>()
  override val timezoneSendTrigger: BehaviorSubject<TimeZone> = BehaviorSubject.create<TimeZone>()
  override val timeNotificationsSendTrigger: BehaviorSubject<Optional<Pair<Int, Int>>> =
    BehaviorSubject.create<Optional<Pair<Int, Int>>>()
  override val automaticTimezoneSendTrigger = BehaviorSubject.create<Boolean>()
  override val emailNotificationsSendTrigger = BehaviorSubject.create<Boolean>()
  override val pushNotificationsSendTrigger = BehaviorSubject.create<Boolean>()
  override val communityNotificationsTrigger: BehaviorSubject<Boolean> =
    BehaviorSubject.create<Boolean>()

  /**
   * Spinner labels in the sorted order built by displayTimezones. displayTimezone finds positions
   * here, so before displayTimezones fills it, no selection is made.
   */
  private val timezoneKeys: MutableList<String> = mutableListOf()
  /**
   * Lazy so that binding exists when the picker is first built. A picked image and a picked video
   * both feed the same avatar trigger.
   */
  private val avatarPicker: ImagePicker by lazy {
    ImagePicker(
      binding.container,
      this,
      onPick = avatarSendTrigger::onNext,
      onVideoPick = avatarSendTrigger::onNext,
      onError = { showToast(it) }
    )
  }

  override val logoutClickTrigger: Observable<Unit> by lazy {
    binding.includeProfile.logout.clicks()
  }

  override val activityLayout: Int = R.layout.activity_profile


  override fun onCreated() {
    binding.includeProfile.ivAppVersion.text = appVersionName
    binding.toolbarBack.setOnClickListener { onBackPressed() }

    binding.includeProfile.changePassword.underline()
    binding.includeProfile.changePassword.setOnClickListener {
      startActivity<ChangePasswordActivity>()
    }
    binding.includeProfile.pickAvatar.setOnClickListener { avatarPicker.open() }

    // Clients get the email and time rows and the push label. Everyone else has those rows hidden
    // and the switch labelled for messages.
    when (NorbeViaApplication.instance.isClient()) {
      true -> {
        listOf(
          binding.includeProfile.rowEmails,
          binding.includeProfile.rowTimeSwitch
        )
          .forEach { it.visibility = View.VISIBLE }
        binding.includeProfile.labelPush.setText(R.string.profile_notifications_push)
      }
      else -> {
        listOf(
          binding.includeProfile.rowEmails,
          binding.includeProfile.rowTimeSwitch
        )
          .forEach { it.visibility = View.GONE }
        binding.includeProfile.labelPush.setText(R.string.profile_notifications_messages)
      }
    }

    // Subscribes last, so row visibility and click handlers are already set when the presenter
    // starts calling back.
    presenter.subscribe(this)
  }

  override fun onDestroying() {
    presenter.unsubscribe(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Every activity result goes to the avatar picker. No other result is handled here.
    avatarPicker.processResult(requestCode, resultCode, data)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    avatarPicker.processPermissionResult(requestCode, permissions, grantResults)
  }

  override fun displayProfile(profile: UserProfile, timezones: TimezoneList) {
    binding.toolbarTitle.text = profile.name
    binding.includeProfile.email.text = profile.email
    Picasso.get()
      .load(profile.avatar)
      .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
      .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
      .into(binding.includeProfile.avatar)

    // Listeners are cleared before isChecked is set, so loading the profile does not re-emit
    // through the switch handlers. The current values are emitted explicitly just below instead.
    listOf(
      binding.includeProfile.switchPush,
      binding.includeProfile.switchEmails,
      binding.includeProfile.switchTime,
      binding.includeProfile.switchTimezone
    )
      .forEach { s -> s.setOnCheckedChangeListener { _, _ -> } }

    binding.includeProfile.switchPush.isChecked = profile.notifications.allowPushes
    binding.includeProfile.switchEmails.isChecked = profile.notifications.allowEmails
    // The time switch is on exactly when the profile has an initial notification time.
    binding.includeProfile.switchTime.isChecked = profile.notifications.initialTime != null
    binding.includeProfile.switchTimezone.isChecked = profile.automaticTimezone
    pushNotificationsSendTrigger.onNext(profile.notifications.allowPushes)
    emailNotificationsSendTrigger.onNext(profile.notifications.allowEmails)
    automaticTimezoneSendTrigger.onNext(profile.automaticTimezone)

    displayTimezone(profile.timezone, timezones)
    // Non-clients always pass null, which hides the time row and emits an empty Optional.
    displayTime(
      when {
        NorbeViaApplication.instance.isClient().not() -> null
        else -> profile.notifications.initialTime
      }
    )

    binding.includeProfile.switchPush.setOnCheckedChangeListener { _, isChecked ->
      pushNotificationsSendTrigger.onNext(isChecked)
    }
    binding.includeProfile.switchEmails.setOnCheckedChangeListener { _, isChecked ->
      emailNotificationsSendTrigger.onNext(isChecked)
    }
    // Switching on starts at 08:00. Switching off hides the picker row and emits an empty
    // Optional.
    binding.includeProfile.switchTime.setOnCheckedChangeListener { _, isChecked ->
      displayTime(
        when {
          isChecked.not() -> null
          else -> UserNotifications.Time(8, 0)
        }
      )
    }
    // Passing null to TimeZone.setDefault makes getDefault fall back to the system zone. Since
    // that zone then equals the default, displayTimezone leaves the switch checked.
    binding.includeProfile.switchTimezone.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        TimeZone.setDefault(null)
        displayTimezone(TimeZone.getDefault(), timezones)
      }
      automaticTimezoneSendTrigger.onNext(isChecked)
    }
  }

  /**
   * Pairs each label with its zone and sorts by raw offset, then by label. Two zones at +01:00 are
   * therefore ordered alphabetically, after every zone at +00:00.
   */
  override fun displayTimezones(timezones: TimezoneList, profile: UserProfile) {
    val values = timezones.items
      .map { it.getTimezoneName() to it.origin }
      .toMutableList().apply {
        sortWith(Comparator { s1, s2 ->
          when {
            s1.second.rawOffset == s2.second.rawOffset -> s1.first.compareTo(s2.first)
            else -> s1.second.rawOffset.compareTo(s2.second.rawOffset)
          }
        })
      }

    timezoneKeys.apply {
      clear()
      addAll(values.map(Pair<String, TimeZone>::first))
    }

    binding.includeProfile.pickTimezone.apply {
      setAdapter(ArrayAdapter(
        this@ProfileActivity,
        R.layout.item_profile_timezone,
        timezoneKeys
      ).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      })

      // The listener is detached while the profile's zone is applied, then attached again for user
      // picks.
      onItemSelectedListener = null

      displayTimezone(profile.timezone, timezones)

      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View,
          position: Int,
          id: Long
        ) {
          // values and timezoneKeys are built from the same sorted list, so a spinner position
          // indexes both.
          displayTimezone(values[position].second, timezones)
        }
      }
    }
  }

  override fun showRestartDialog() {
    RestartDialog(this) { restartClickTrigger.onNext(Unit) }.show()
  }

  override fun restart() {
    startActivity<SplashScreenActivity>()
    finishAffinity()
  }

  override fun close() {
    startActivity<LoginActivity>()
    finishAffinity()
  }

  /**
   * The zone is emitted first. If it differs from the device default, the automatic switch is
   * turned off, and that switch's listener emits false once it is attached. Matching tries an
   * exact id first and then the nearest raw offset. For example, a selection at +3600000 ms, with
   * listed zones at 0 and +3600000, picks the second. The list must not be empty, because the !!
   * fails on an empty list.
   */
  private fun displayTimezone(selection: TimeZone, list: TimezoneList) {
    timezoneSendTrigger.onNext(selection)
    if (selection != TimeZone.getDefault()) {
      binding.includeProfile.switchTimezone.isChecked = false
    }
    val currentTimezone =
      list.items.firstOrNull { selection.id == it.id }
        ?: list.items.minBy { abs(selection.rawOffset - it.origin.rawOffset) }!!

    // The label is rebuilt the same way the spinner labels were, so indexOf finds the entry unless
    // timezoneKeys has not been filled yet.
    val currentIndex = timezoneKeys.indexOf(currentTimezone.getTimezoneName())
    if (currentIndex >= 0) {
      binding.includeProfile.pickTimezone.setSelection(currentIndex)
    }
  }

  private fun displayTime(time: UserNotifications.Time?) {
    // A non-null time re-binds the picker click on every call, so the dialog opens at the latest
    // value. A confirmed choice re-enters displayTime, which updates the label and emits again.
    val timePair: Optional<Pair<Int, Int>> = when (time) {
      null -> Optional.empty()
      else -> {
        binding.includeProfile.pickTime.setOnClickListener {
          TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { _, hours, minutes ->
              displayTime(UserNotifications.Time(hours, minutes))
            },
            time.hours ?: 8,
            time.minutes ?: 0,
            true
          ).show()
        }

        binding.includeProfile.pickTime.text = getString(
          R.string.profile_notifications_timeformat,
          time.hours,
          time.minutes
        )
        // Null hours or minutes fall back to 08:00, as in the picker above.
        Optional((time.hours ?: 8) to (time.minutes ?: 0))
      }
    }

    // Emitted on every call, including null, so the presenter also sees the time being switched
    // off.
    timeNotificationsSendTrigger.onNext(timePair)

    // The picker row is visible only while a time is set.
    binding.includeProfile.rowTimePicker.visibility =
      if (time != null) View.VISIBLE else View.GONE
  }

  /**
   * The label uses the zone's current offset, taken at the present moment, so it follows daylight
   * saving time. A bare "Z" result for a zero offset is replaced with +00:00 so all labels share
   * one form.
   */
  private fun TimezoneList.Item.getTimezoneName(): String {
    val sdf = SimpleDateFormat("ZZZZZ", locale).apply {
      timeZone = origin
    }
    val timezone = sdf.format(Date())
      .takeIf { s -> s != "Z" }

    return getString(
      R.string.profile_timezone_format,
      timezone ?: "+00:00",
      name
    )
  }

  /**
   * The version text is the localized label followed by a fixed version number.
   */
  private val appVersionName: String
    get() = "${getString(R.string.profile_app_version)} 6.3.60"


}

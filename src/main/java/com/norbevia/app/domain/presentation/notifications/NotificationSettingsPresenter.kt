/*
 * Drives a notification settings screen: it loads the user's profile, shows its notification flags
 * as a list of switches and rows, records switch flips as pending choices, and sends them back
 * when a non-timer item is clicked. The profile subject is the hub, and every profile that enters
 * it, from the first load or from a save, rebuilds the list. Each setting keeps its pending choice
 * in its own BehaviorSubject, so a save sends the last flip for each setting and falls back to the
 * profile's value for settings never touched. Picking a time rebuilds the list at once without
 * saving.
 */
package com.norbevia.app.domain.presentation.notifications

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.UpdateNotificationsRequest
import io.reactivex.subjects.BehaviorSubject

/**
 * Both operations yield a UserProfile, and the presenter feeds each result into the same subject,
 * so a save refreshes the screen the same way a load does.
 */
class NotificationSettingsPresenter(
        private val getProfileOperation: Operation<UserType, UserProfile>,
        private val updateProfileOperation: Operation<UpdateNotificationsRequest, UserProfile>
) : Presenter<NotificationsView>() {

    /**
     * The subjects are created on each subscription, so pending choices do not carry over when the
     * view subscribes again.
     */
    override fun onSubscribed(view: NotificationsView) {
        val profilePublishSubject = BehaviorSubject.create<UserProfile>()

        // Each subject stays empty until its switch is flipped, and an empty value (null) means
        // the profile's setting is kept when saving.
        val emailNotificationsSendTriggerPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        val pushNotificationSendTriggerPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        val dailyCheckinNotificationSendTriggerPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        val messageNotificationsSendTriggerPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        val communityNotificationsTriggerPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        // Switch resets and picker results land here, and setupNotificationsView also writes the
        // displayed time here, so after a client profile loads this holds the profile's time.
        val timeNotificationsTriggerPublishSubject: BehaviorSubject<UserNotifications.Time> = BehaviorSubject.create()

        profilePublishSubject.subscribe {
            setupNotificationsView(view, it, timeNotificationsTriggerPublishSubject)
        }.disposedBy(view)

        // The profile is fetched for the view's user type and pushed into the subject, which
        // triggers the first render.
        getProfileOperation.invoke(view.userType()).runWith(view, true, true, true).map {
            profilePublishSubject.onNext(it)
        }.subscribe().disposedBy(view)

        // Clicks are dispatched by item id: the timer row opens the picker, and every other id,
        // SAVE included, builds and sends an update.
        view.onItemClick.map {
            // Every click works from the last profile emitted, so values come from the latest load
            // or save.
            val userProfile = profilePublishSubject.value!!
            when (it) {
                "INITIAL_NOTIFICATION_TIMER" -> {
                    // The picker starts from the saved profile time, not from a time that was
                    // picked but not saved.
                    view.presentTimePicker(userProfile.notifications.initialTime)
                }
                else -> {
                    val currentNotifications = userProfile.notifications
                    // Each flag takes the pending switch value if one was recorded and otherwise
                    // the profile's value. The time is sent only when the pending time has hours
                    // set, and otherwise it is sent as null.
                    val notifications = UserNotifications(
                            allowPushes = pushNotificationSendTriggerPublishSubject.value
                                    ?: currentNotifications.allowPushes,
                            allowEmails = emailNotificationsSendTriggerPublishSubject.value
                                    ?: currentNotifications.allowEmails,
                            allowMessageNotifications = messageNotificationsSendTriggerPublishSubject.value
                                    ?: currentNotifications.allowMessageNotifications,
                            allowMorningNotifications = dailyCheckinNotificationSendTriggerPublishSubject.value
                                    ?: currentNotifications.allowMorningNotifications,
                            initialTime = if (timeNotificationsTriggerPublishSubject.value?.hours != null)
                                timeNotificationsTriggerPublishSubject.value else null,
                            allowCommunityNotifications = communityNotificationsTriggerPublishSubject.value
                                    ?: currentNotifications.allowCommunityNotifications
                    )
                    // The user type is derived from isClient(), so a view that is not a client is
                    // saved as COACH.
                    val updateNotificationsRequest = UpdateNotificationsRequest(
                            notifications = notifications,
                            userType = if (view.isClient()) UserType.CLIENT else UserType.COACH
                    )
                    // The returned profile re-enters the subject, so the list is rebuilt from the
                    // values the operation returned.
                    updateProfileOperation.invoke(updateNotificationsRequest).runWith(view, true, true, true).map {
                        profilePublishSubject.onNext(it)
                    }.subscribe().disposedBy(view)
                }
            }
        }.subscribe().disposedBy(view)

        // A picked time is stored as pending, and the list is rebuilt to show it, using the last
        // loaded profile for everything else.
        view.timeNotificationsSendTrigger.map {
            timeNotificationsTriggerPublishSubject.onNext(it)
            setupNotificationsView(view, profilePublishSubject.value!!, timeNotificationsTriggerPublishSubject, it)
        }.subscribe().disposedBy(view)

        // Each switch event is a pair of item id and new state. The state is recorded in the
        // matching pending subject, and nothing is sent until a save click. Unknown ids fall to
        // the else branch and change nothing.
        view.onItemSwitch.map {
            when (it.first) {
                "NEW_MESSAGES" -> {
                    messageNotificationsSendTriggerPublishSubject.onNext(it.second)
                }
                "POST_COMMENT_TAGS" -> {
                    communityNotificationsTriggerPublishSubject.onNext(it.second)
                }
                "INITIAL_NOTIFICATION_TIMER" -> {
                    // Switching the timer resets it to the 8:00 default
                    timeNotificationsTriggerPublishSubject.onNext(UserNotifications.Time(8, 0))
                }
                "SEND_PUSHES" -> {
                    pushNotificationSendTriggerPublishSubject.onNext(it.second)
                }
                "SEND_EMAILS" -> {
                    emailNotificationsSendTriggerPublishSubject.onNext(it.second)
                }
                "DAILY_CHECKINS" -> {
                    dailyCheckinNotificationSendTriggerPublishSubject.onNext(it.second)
                }
                else -> ""
            }
        }.subscribe().disposedBy(view)
    }

    /**
     * Builds the whole list in display order and hands it to the view: a push and email group, a
     * client-only morning timer group, a notification-types group and a Save button. When the time
     * argument is given, it overrides the profile's time.
     */
    private fun setupNotificationsView(
            view: NotificationsView,
            userProfile: UserProfile,
            notificationsTimeTrigger: BehaviorSubject<UserNotifications.Time>,
            time: UserNotifications.Time? = null
    ) {

        val items = mutableListOf<ListItem>()

        items.add(ListItem.Header())
        items.add(ListItem.SwitchItem(
                id = "SEND_PUSHES",
                label = view.getTextContent("profile_notifications_push"),
                state = userProfile.notifications.allowPushes,
                hasDivider = true
        ))

        items.add(ListItem.SwitchItem(
                id = "SEND_EMAILS",
                label = view.getTextContent("profile_notifications_emails"),
                state = userProfile.notifications.allowEmails,
                hasDivider = false
        ))
        items.add(ListItem.Footer())

        // Only clients see the morning timer section and the daily check-in switch.
        if (view.isClient()) {
            items.add(ListItem.Subtitle(view.getTextContent("profile_morning_notifications")))
            items.add(ListItem.Header())
            // Example: after a pick of 7:30, time is 7:30, the row shows it and the switch reads
            // on. With no pick, the profile's time is used.
            var initialTime = if (time == null) {
                userProfile.notifications.initialTime
            } else time


            // The timer switch is on unless the time is the 8:00 default
            items.add(ListItem.SwitchItem(
                    id = "INITIAL_NOTIFICATION_TIMER",
                    label = view.getTextContent("profile_notifications_initial_time"),
                    state = initialTime?.hours != 8 || initialTime?.minutes != 0,
                    hasDivider = true
            ))

            // With no time at all the timer row is left out, yet the switch still shows on,
            // because a null time does not equal 8:00.
            if (initialTime != null) {
                items.add(ListItem.TextItem(
                        id = "INITIAL_NOTIFICATION_TIMER",
                        label = view.getTextContent("profile_notifications_default_time"),
                        content = getTime(view, initialTime),
                        clickable = true,
                        hasDivider = false
                ))
            }

            // Keeps the pending time subject in step with what is shown, so a save without a new
            // pick resends this time.
            if (initialTime != null) {
                notificationsTimeTrigger.onNext(initialTime)
            }
            items.add(ListItem.Footer())
        }

        items.add(ListItem.Subtitle(view.getTextContent("notification_types")))
        items.add(ListItem.Header())

        // The daily check-in and message flags may be null in the profile, and null shows as off.
        if (view.isClient()) {
            items.add(ListItem.SwitchItem(
                    id = "DAILY_CHECKINS",
                    label = view.getTextContent("notification_manager_daily_checkins"),
                    state = userProfile.notifications.allowMorningNotifications ?: false,
                    hasDivider = true
            ))
        }

        items.add(ListItem.SwitchItem(
                id = "NEW_MESSAGES",
                label = view.getTextContent("notification_manager_message_notifications"),
                state = userProfile.notifications.allowMessageNotifications ?: false,
                hasDivider = true
        ))

        items.add(ListItem.SwitchItem(
                id = "POST_COMMENT_TAGS",
                label = view.getTextContent("notification_manager_community_notifications"),
                state = userProfile.notifications.allowCommunityNotifications,
                hasDivider = false
        ))
        items.add(ListItem.Footer())

        // SAVE has no case of its own in the click handler and reaches the update branch like any
        // id other than the timer row.
        items.add(ListItem.ButtonItem(
                id = "SAVE",
                label = view.getTextContent("notification_save"),
                hasDivider = false
        ))

        view.showNotificationSelection(items)
    }

    /**
     * Returns "-" for a null time. Otherwise it fills the localized format with hours and then
     * minutes, for example 7 and 30.
     */
    private fun getTime(view: NotificationsView, time: UserNotifications.Time?): String {
        return if (time == null) "-" else {
            String.format(view.getTextContent("profile_notifications_timeformat"), time.hours, time.minutes)
        }
    }
}

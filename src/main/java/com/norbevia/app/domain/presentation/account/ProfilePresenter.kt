package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserNotifications
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ChangeAvatarRequest
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

/**
 * Shows the profile with the timezones to pick from and saves every change of the rows as soon as
 * it is made. A saved change of timezone asks for a restart, since dates across the app use it.
 */
class ProfilePresenter(
    private val getTimezoneListOperation: Operation<Unit, TimezoneList>,
    private val getProfileOperation: Operation<UserType, UserProfile>,
    private val updateProfileOperation: Operation<UpdateProfileRequest, UserProfile>,
    private val changeAvatarOperation: Operation<ChangeAvatarRequest, UserProfile>,
    private val logoutOperation: Operation<Unit, Unit>
) : Presenter<ProfileView>() {

    override fun onSubscribed(view: ProfileView) {
        // The profile as the server last returned it; changes are measured against it.
        val profileSubject = BehaviorSubject.create<UserProfile>()
        // Kept so an avatar change can redraw the profile, which needs the list.
        val timezonesSubject = BehaviorSubject.create<TimezoneList>()
        // The community switch is not on every screen, so it is read when present, not awaited.
        val communitySubject = BehaviorSubject.createDefault(Optional.empty<Boolean>())

        view.communityNotificationsTrigger
            .map { Optional(it) }
            .subscribe(communitySubject::onNext)
            .disposedBy(view)

        // zip emits only once both loads have answered.
        Observable.zip(
            getProfileOperation(view.userType()),
            getTimezoneListOperation(Unit)
        ) { profile: UserProfile, timezones: TimezoneList -> profile to timezones }
            .runWith(view, true, true, true)
            .subscribe { (profile, timezones) ->
                profileSubject.onNext(profile)
                timezonesSubject.onNext(timezones)
                // The timezone list goes first, so the profile's zone can be selected in it.
                view.displayTimezones(timezones, profile)
                view.displayProfile(profile, timezones)
            }
            .disposedBy(view)

        // The rows send their values again when the profile is shown, so only values that differ
        // from the stored profile make a request.
        Observable.combineLatest(
            view.timezoneSendTrigger,
            view.automaticTimezoneSendTrigger,
            view.pushNotificationsSendTrigger,
            view.emailNotificationsSendTrigger,
            view.timeNotificationsSendTrigger,
            Function5 { timezone: TimeZone, automatic: Boolean, push: Boolean, email: Boolean,
                        time: Optional<Pair<Int, Int>> ->
                Settings(timezone, automatic, push, email, time.value)
            })
            .filter { profileSubject.value != null }
            .map { settings ->
                val profile = profileSubject.value!!
                // The community value comes from its switch once that has emitted, else the stored
                // value is kept. An empty time row sets initialTime to null.
                val notifications = profile.notifications.copy(
                    allowPushes = settings.push,
                    allowEmails = settings.email,
                    allowCommunityNotifications = communitySubject.value?.value
                        ?: profile.notifications.allowCommunityNotifications,
                    initialTime = settings.time?.let { (hours, minutes) -> UserNotifications.Time(hours, minutes) }
                )
                // A request is built on every change of any row. The next filter drops it when it
                // matches the stored profile.
                UpdateProfileRequest(settings.timezone, settings.automatic, notifications, view.userType())
            }
            .filter { request -> request.differsFrom(profileSubject.value!!) }
            // concatMap keeps the saves in the order the changes were made.
            .concatMap { request ->
                val previous = profileSubject.value!!
                // previous is read only when this save starts, so it already holds the answers of
                // earlier saves.
                updateProfileOperation(request)
                    .runWith(view, true, true, true)
                    .map { updated -> previous to updated }
            }
            .subscribe { (previous, updated) ->
                profileSubject.onNext(updated)
                // Only a changed zone asks for a restart. Notification changes do not.
                if (previous.timezone.id != updated.timezone.id) {
                    view.showRestartDialog()
                }
            }
            .disposedBy(view)

        view.avatarSendTrigger
            .switchMap { image ->
                changeAvatarOperation(ChangeAvatarRequest(image, view.userType()))
                    .runWith(view, true, true, true)
            }
            .subscribe { updated ->
                profileSubject.onNext(updated)
                // Redraws only once the timezone list has loaded.
                timezonesSubject.value?.let { view.displayProfile(updated, it) }
            }
            .disposedBy(view)

        view.restartClickTrigger
            .subscribe { view.restart() }
            .disposedBy(view)

        // close runs only after the logout answers. A second tap drops the first logout's answer.
        view.logoutClickTrigger
            .switchMap { logoutOperation(Unit).runWith(view, true, true, true) }
            .subscribe { view.close() }
            .disposedBy(view)
    }

    /**
     * True when saving the request would change the profile.
     */
    private fun UpdateProfileRequest.differsFrom(profile: UserProfile): Boolean =
        timezone.id != profile.timezone.id ||
            automaticTimezone != profile.automaticTimezone ||
            notifications != profile.notifications

    /**
     * The values of the rows at one moment.
     */
    private data class Settings(
        val timezone: TimeZone,
        val automatic: Boolean,
        val push: Boolean,
        val email: Boolean,
        val time: Pair<Int, Int>?
    )
}

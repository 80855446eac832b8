/*
 * Wires a NewProfileView to four operations through Rx chains set up in onSubscribed, all disposed
 * with the view. A first zip loads the profile and the timezone list together and fills
 * per-subscription subjects. The later chains read those subjects and skip events until the
 * profile has arrived. Switch and spinner events only change what the view shows, while the send
 * triggers save timezone changes and avatar uploads. Each save replaces the stored profile and
 * rebuilds the rows through buildItems.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.timezone.TimezoneHandler
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.ChangeAvatarRequest
import com.norbevia.app.domain.structure.request.UpdateProfileRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

/**
 * Builds the list-based profile screen: avatar, personal details, timezone (automatic or picked)
 * and the change-password link. Rows are keyed by [ProfileActions] names. A saved change of
 * timezone asks for a restart, since dates across the app use it.
 */
class NewProfilePresenter(
    private val getTimezoneListOperation: Operation<Unit, TimezoneList>,
    private val getProfileOperation: Operation<UserType, UserProfile>,
    private val updateProfileOperation: Operation<UpdateProfileRequest, UserProfile>,
    private val changeAvatarOperation: Operation<ChangeAvatarRequest, UserProfile>
) : Presenter<NewProfileView>() {

    /**
     * Used only by buildItems, to turn the zone list into spinner labels and to find the profile's
     * zone among them.
     */
    private val timezoneHandler = TimezoneHandler()

    override fun onSubscribed(view: NewProfileView) {
        // The profile as the server last returned it; changes are measured against it.
        val profileSubject = BehaviorSubject.create<UserProfile>()
        // Kept so rows can be rebuilt after a save or an avatar change without loading the list
        // again. If a save lands before the list, the profile is stored but the rows stay as they
        // are.
        val timezonesSubject = BehaviorSubject.create<TimezoneList>()
        // Spinner labels paired with their zones, in the order shown; a selected index points here.
        val timezoneOptions = BehaviorSubject.createDefault(listOf<Pair<String, TimeZone>>())

        // Local helper that closes over view and timezoneOptions, so every rebuild hands
        // buildItems the same options subject that onItemSelected reads.
        fun display(profile: UserProfile, timezones: TimezoneList) =
            view.displayProfile(buildItems(view, profile, timezones, timezoneOptions))

        // zip waits for both requests, so rows are first built only when the profile and the zone
        // list are both in hand.
        Observable.zip(
            getProfileOperation(view.userType()),
            getTimezoneListOperation(Unit)
        ) { profile: UserProfile, timezones: TimezoneList -> profile to timezones }
            .runWith(view, true, true, true)
            .subscribe { (profile, timezones) ->
                profileSubject.onNext(profile)
                timezonesSubject.onNext(timezones)
                view.displayTimezones(timezones, profile)
                display(profile, timezones)
            }
            .disposedBy(view)

        view.onItemClick
            .subscribe { id ->
                when (id) {
                    // Row ids are compared with enum names, the same strings buildItems assigns.
                    // Any other id does nothing.
                    ProfileActions.AVATAR.name -> view.showAvatarPicker()
                    ProfileActions.CHANGE_PASSWORD.name -> view.changePassword()
                }
            }
            .disposedBy(view)

        // Turning the automatic timezone on shows the device zone; turning it off keeps the zone
        // shown so far.
        view.onItemSwitch
            .filter { (id, _) -> id == ProfileActions.AUTOMATICALLY_TIMEZONE.name }
            .filter { profileSubject.value != null }
            .subscribe { (_, automatic) ->
                val timezone = if (automatic) TimeZone.getDefault() else profileSubject.value!!.timezone
                // Only the view changes here; nothing is saved until the send triggers below fire.
                view.displayTimezone(timezone, automatic)
            }
            .disposedBy(view)

        // Picking a zone other than the one saved turns the automatic timezone off. The spinner
        // also reports its initial selection, which is the saved zone and changes nothing.
        view.onItemSelected
            .filter { (id, _) -> id == ProfileActions.TIMEZONE.name }
            .filter { profileSubject.value != null }
            .subscribe { (_, index) ->
                val picked = timezoneOptions.value?.getOrNull(index)?.second ?: return@subscribe
                // getOrNull above ignores an index outside the options. For example, if the saved
                // zone is Europe/Paris and the index maps to Europe/Paris, nothing happens; if it
                // maps to Asia/Tokyo, that zone is shown with automatic off.
                if (picked.id != profileSubject.value!!.timezone.id) {
                    view.displayTimezone(picked, false)
                }
            }
            .disposedBy(view)

        // combineLatest emits only after both triggers have sent once. After that it emits on
        // every change of either, pairing the newest zone with the newest switch state.
        Observable.combineLatest(
            view.timezoneSendTrigger,
            view.automaticTimezoneSendTrigger
        ) { timezone: TimeZone, automatic: Boolean -> timezone to automatic }
            .filter { profileSubject.value != null }
            .filter { (timezone, automatic) ->
                val profile = profileSubject.value!!
                // A pair with the saved zone id and the saved switch state makes no request.
                timezone.id != profile.timezone.id || automatic != profile.automaticTimezone
            }
            // concatMap keeps the saves in the order the changes were made.
            .concatMap { (timezone, automatic) ->
                val previous = profileSubject.value!!
                // previous is read as the save starts, so the restart check compares against the
                // profile before this save. Notification settings are carried over unchanged.
                updateProfileOperation(
                    UpdateProfileRequest(timezone, automatic, previous.notifications, view.userType())
                )
                    .runWith(view, true, true, true)
                    .map { updated -> previous to updated }
            }
            .subscribe { (previous, updated) ->
                profileSubject.onNext(updated)
                // Rows are rebuilt from the profile the server returned, so the switch and spinner
                // show what was accepted.
                timezonesSubject.value?.let { display(updated, it) }
                if (previous.timezone.id != updated.timezone.id) {
                    // Only a change of zone id asks for a restart; toggling automatic while
                    // keeping the same zone does not.
                    view.showRestartDialog()
                }
            }
            .disposedBy(view)

        // switchMap drops the answer of an upload that a newer pick has overtaken.
        view.avatarSendTrigger
            .switchMap { image ->
                changeAvatarOperation(ChangeAvatarRequest(image, view.userType()))
                    .runWith(view, true, true, true)
            }
            .subscribe { updated ->
                profileSubject.onNext(updated)
                timezonesSubject.value?.let { display(updated, it) }
            }
            .disposedBy(view)

        view.restartClickTrigger
            .subscribe { view.restart() }
            .disposedBy(view)
    }

    private fun buildItems(
        view: NewProfileView,
        profile: UserProfile,
        timezones: TimezoneList,
        timezoneOptions: BehaviorSubject<List<Pair<String, TimeZone>>>
    ): List<ListItem> {
        val format = view.text("profile_timezone_format")
        val labels = timezoneHandler.processTimeZones(view.getLocale(), format, timezones, timezoneOptions)
        // When displayTimezone yields no index, the spinner row below gets neither content nor a
        // selection.
        val (_, selectedIndex) =
            timezoneHandler.displayTimezone(view.getLocale(), format, profile.timezone, timezones, labels)

        val items = mutableListOf<ListItem>()
        // Rows are added in screen order: avatar, details, timezone, then the password link. A
        // Subtitle or a Header opens each section, and a Footer closes it.
        items.add(ListItem.AvatarItem(ProfileActions.AVATAR.name, profile.avatar))

        items.add(ListItem.Subtitle(view.text("profile_details_title")))
        items.add(ListItem.Header())
        items.add(ListItem.TextItem(label = view.text("profile_first_name"), content = profile.firstName))
        items.add(ListItem.TextItem(label = view.text("profile_last_name"), content = profile.lastName))
        // This is the last row of its section, so it draws no divider before the Footer.
        items.add(ListItem.TextItem(label = view.text("profile_email"), content = profile.email, hasDivider = false))
        items.add(ListItem.Footer())

        items.add(ListItem.Subtitle(view.text("profile_timezone_title")))
        items.add(ListItem.Header())
        // The label falls back to the section title when the view has no automatic-switch text,
        // since text() would give an empty string instead.
        items.add(
            ListItem.SwitchItem(
                id = ProfileActions.AUTOMATICALLY_TIMEZONE.name,
                label = view.getTextContent("profile_timezone_automatic") ?: view.text("profile_timezone_title"),
                state = profile.automaticTimezone
            )
        )
        items.add(
            ListItem.SpinnerItem(
                id = ProfileActions.TIMEZONE.name,
                label = view.text("profile_timezone_title"),
                content = selectedIndex?.let { labels[it] },
                hasDivider = false,
                items = labels,
                selectedIndex = selectedIndex
            )
        )
        items.add(ListItem.Footer())

        items.add(ListItem.Header())
        items.add(ListItem.LinkItem(ProfileActions.CHANGE_PASSWORD.name, view.text("changepassword_title")))
        items.add(ListItem.Footer())
        return items
    }

    /**
     * Text of the view for [id], empty when it has none.
     */
    private fun NewProfileView.text(id: String): String = getTextContent(id) ?: ""
}

package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable
import java.util.TimeZone

/**
 * Profile screen with fixed rows: avatar, notification switches, notification time and timezone.
 * The send triggers carry the value each row shows, including the values set by [displayProfile].
 */
interface ProfileView : View {

    val avatarSendTrigger: Observable<String>

    /**
     * Each send trigger also emits the value set by displayProfile. A presenter must drop values
     * equal to the stored profile.
     */
    val timezoneSendTrigger: Observable<TimeZone>

    val automaticTimezoneSendTrigger: Observable<Boolean>

    val pushNotificationsSendTrigger: Observable<Boolean>

    val emailNotificationsSendTrigger: Observable<Boolean>

    /**
     * Unlike the send triggers, this one may never emit on screens without the switch.
     */
    val communityNotificationsTrigger: Observable<Boolean>

    /**
     * Hours and minutes of the morning notification; empty when it is turned off.
     */
    val timeNotificationsSendTrigger: Observable<Optional<Pair<Int, Int>>>

    val logoutClickTrigger: Observable<Unit>

    val restartClickTrigger: Observable<Unit>

    /**
     * Sent with every load and save, so they all target the same user type.
     */
    fun userType(): UserType

    fun displayProfile(profile: UserProfile, timezones: TimezoneList)

    /**
     * Called before displayProfile, so the profile's zone can be selected in the list.
     */
    fun displayTimezones(timezones: TimezoneList, profile: UserProfile)

    fun showRestartDialog()

    fun restart()

    /**
     * Called after logout.
     */
    fun close()
}

/*
 * Profile screen contract: input streams for item switches, clicks, selections, avatar, timezone,
 * automatic timezone and restart. It also has callbacks to render the profile items, the current
 * timezone and the timezone list. Rendering the list also takes the profile.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.TimezoneList
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair

interface NewProfileView : View {

    fun getLocale(): Locale

    val automaticTimezoneSendTrigger: Observable<Boolean>

    /**
     * Each value pairs a String with the new Boolean switch state.
     */
    val onItemSwitch: Observable<Pair<String, Boolean>>

    val onItemClick: Observable<String>

    val onItemSelected: Observable<Pair<String, Int>>

    val avatarSendTrigger: Observable<String>

    val timezoneSendTrigger: Observable<TimeZone>

    val restartClickTrigger: Observable<Unit>

    fun displayProfile(items: List<ListItem>)

    fun displayTimezone(timezone: TimeZone, automaticTimezone: Boolean)

    fun displayTimezones(timezones: TimezoneList, profile: UserProfile)

    fun userType(): UserType

    /**
     * Returns null when there is no text for the id, so callers must handle that case.
     */
    fun getTextContent(id: String): String?

    fun showAvatarPicker()

    fun changePassword()

    fun restart()

    fun showRestartDialog()
}

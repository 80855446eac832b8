package com.norbevia.app.domain.presentation.notifications

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.UserNotifications
import io.reactivex.Observable

/**
 * Notification settings screen: a list of switches and rows identified by string identifiers.
 */
interface NotificationsView : View {

    /**
     * Emits the identifier of a clicked row or button.
     */
    val onItemClick: Observable<String>

    /**
     * Emits the identifier of a toggled switch with its new state.
     */
    val onItemSwitch: Observable<Pair<String, Boolean>>

    /**
     * Emits the identifier of a row with the selected position.
     */
    val onItemSelected: Observable<Pair<String, Int>>

    /**
     * Emits the time picked for the morning notification.
     */
    val timeNotificationsSendTrigger: Observable<UserNotifications.Time>

    /**
     * Clients also get the morning notification and daily check-in settings.
     */
    fun isClient(): Boolean

    /**
     * Also decides which settings the presenter loads and saves.
     */
    fun userType(): UserType

    /**
     * Text of the field named by this identifier.
     */
    fun getTextContent(id: String): String

    /**
     * Shows these options; the pick comes back through onItemSelected as a position with the row's
     * identifier.
     */
    fun showNotificationSelection(notifications: List<ListItem>)

    /**
     * A null time lets the picker start at its default.
     */
    fun presentTimePicker(time: UserNotifications.Time?)
}

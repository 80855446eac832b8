/*
 * Holds a user's push, email, morning, message and community notification switches plus an
 * optional initial time.
 */
package com.norbevia.app.domain.structure.model

data class UserNotifications(
    val allowPushes: Boolean,
    val allowEmails: Boolean,
    val allowMorningNotifications: Boolean? = null,
    val allowMessageNotifications: Boolean? = null,
    val allowCommunityNotifications: Boolean,
    val initialTime: Time?
) {

    /**
     * Hours and minutes are each nullable, so a time may be partly set.
     */
    data class Time(val hours: Int?, val minutes: Int?)
}

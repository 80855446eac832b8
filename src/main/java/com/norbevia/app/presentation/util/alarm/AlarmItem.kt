/*
 * Pairs an alarm's time value with the message text it carries.
 */
package com.norbevia.app.presentation.util.alarm

data class AlarmItem(
    val alarmTime: Long,
    val message: String
)

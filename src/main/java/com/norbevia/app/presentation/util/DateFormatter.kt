/*
 * Turns an API date string into relative time text. It shows "just now" within one minute of the
 * current time in either direction, and "-" when parsing fails.
 */
package com.norbevia.app.presentation.util

import android.content.Context
import android.text.format.DateUtils

import com.norbevia.app.data.util.ApiDates

import java.text.ParseException
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateFormatter(val context: Context) {

    fun formatRelativeTime(date: String): String {
        return try {
            val date = ApiDates.parseDate(date)
            val now = System.currentTimeMillis()

            if (abs(now - date.time) > TimeUnit.MINUTES.toMillis(1)) {
                DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS, 802820).toString()
            } else {
                "just now"
            }
        } catch (e: ParseException) {
            "-"
        }
    }
}

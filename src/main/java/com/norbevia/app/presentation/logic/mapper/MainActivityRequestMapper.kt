package com.norbevia.app.presentation.logic.mapper

import android.os.Bundle
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.presentation.main.Request
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TimeZones
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns the extras of a push launch into the request MainActivity routes by: a task day
 * ("date", yyyy-MM-dd), a conversation ("conversation_id", with the client's "user_name") and the
 * organisation ("organization_id"). Push payload numbers arrive as Double or String; a missing or
 * unreadable extra stays null.
 */
class MainActivityRequestMapper : Mapper<Bundle, Request> {

    /**
     * Fractions are cut by toLong, so 42.9 gives 42, and the conversation id is always written
     * without a decimal part. A conversation_id of 42.0 becomes "42"; text that is not a number,
     * such as "abc", gives null.
     */
    override fun Bundle.map(): Request = Request(
        conversationId = number("conversation_id")?.toString(),
        tasksDay = getString("date")?.let(::parseDay),
        organizationId = number("organization_id")?.toInt(),
        userName = getString("user_name")
    )

    /**
     * Whole numbers only, so 42.0 and "42" both give 42.
     */
    private fun Bundle.number(key: String): Long? = when (val value = get(key)) {
        is Number -> value.toLong()
        is String -> value.toDoubleOrNull()?.toLong()
        else -> null
    }

    /**
     * Each call makes its own formatter, because SimpleDateFormat is not thread-safe. For example,
     * "2024-05-02" gives the CalendarDay of midnight UTC on that day.
     */
    private fun parseDay(value: String): CalendarDay? = try {
        // The day is read in UTC, as CalendarDay.toDateString writes it.
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .apply { timeZone = TimeZones.UTC }
            .parse(value)
            ?.let { CalendarDay(it) }
    } catch (exception: ParseException) {
        // An unreadable date is treated like a missing one, so the request still carries the other
        // fields.
        null
    }
}

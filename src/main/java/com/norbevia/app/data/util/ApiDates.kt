package com.norbevia.app.data.util

import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.TimeZones
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * A utility class for conversions between HTTP API dates and domain model objects.
 *
 */
object ApiDates {

    private const val DATE_FORMAT_DATE_AND_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private const val DATE_AND_TIME_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    private const val DATE_FORMAT_DAY = "yyyy-MM-dd"

    private const val DATE_REGEX_DAY = "\\d{4}-\\d{2}-\\d{2}"

    private const val DATE_FORMAT_MONTH = "yyyy-MM"

    private const val MONTH_DAY_YEAR = "MMM dd, yyyy"

    private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    private const val SIMPLIFIED_DATE_FORMAT_AND_TIME = "MMM dd, yyyy - HH:mm"

    private const val TEXTUAL_DATE_FORMAT = "EEE, dd MMM yyyy"

    /**
     * Parses a [CalendarDay] represented as a string in the following format: yyyy-MM-dd
     *
     * @param input the day represented as a string.
     *
     * @return the [CalendarDay].
     */
    @Synchronized
    fun parseDay(input: String): CalendarDay {
        // A new formatter is made on each call because SimpleDateFormat holds mutable state.
        // Setting UTC keeps the day from moving under the device zone.
        val sdf = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US)
        sdf.timeZone = TimeZones.UTC
        val date = sdf.parse(input)
        return CalendarDay(date)
    }

    /**
     * Formats a [CalendarDay] to a string represented by the following format: yyyy-MM-dd
     *
     * @param input the [CalendarDay] to format.
     *
     * @return the formatted string.
     */
    @Synchronized
    fun formatDay(input: CalendarDay): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US)
        sdf.timeZone = TimeZones.UTC
        return sdf.format(input.toDate())
    }

    @Synchronized
    fun formatMonthDayYear(input: String): String {
        val sdf = SimpleDateFormat(MONTH_DAY_YEAR, Locale.US)
        sdf.timeZone = TimeZones.UTC
        // Accepts either a plain day or a full UTC date-time, as parseDate does.
        return sdf.format(parseDate(input))
    }

    /**
     * Parses a [CalendarMonth] represented as a string in the following format: yyyy-MM
     *
     * @param input the month represented as a string.
     *
     * @return the [CalendarMonth].
     */
    @Synchronized
    fun parseMonth(input: String): CalendarMonth {
        val sdf = SimpleDateFormat(DATE_FORMAT_MONTH, Locale.US)
        sdf.timeZone = TimeZones.UTC
        val date = sdf.parse(input)
        return CalendarMonth(date)
    }

    /**
     * Formats a [CalendarMonth] to a string represented by the following format: yyyy-MM
     *
     * @param input the [CalendarMonth] to format.
     *
     * @return the formatted string.
     */
    @Synchronized
    fun formatMonth(input: CalendarMonth): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_MONTH, Locale.US)
        sdf.timeZone = TimeZones.UTC
        return sdf.format(input.toDate())
    }

    /**
     * Parses a date from a string. The expected format of the input string is 'yyyy-MM-dd'
     * or 'yyyy-MM-dd'T'HH:mm:ss.SSS'Z''. If the format does not match either of the aforementioned,
     * attempting to parse it will throw a [ParseException].
     *
     * @param input the string to parse.
     *
     * @return the [Date] parsed from the string.
     */
    @Synchronized
    fun parseDate(input: String): Date {
        // The whole input must be exactly a yyyy-MM-dd day to take this branch. Anything else,
        // including a day followed by a time, goes to the full date-time pattern, which throws
        // ParseException if it does not match.
        if (input matches Regex(DATE_REGEX_DAY)) {
            val sdf = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US)
            sdf.timeZone = TimeZones.UTC
            return sdf.parse(input)
        } else {
            // The 'Z' is matched as a literal character, not as a zone, so the UTC zone set on the
            // next line is what makes the value UTC.
            val sdf = SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US)
            sdf.timeZone = TimeZones.UTC
            return sdf.parse(input)
        }
    }

    /**
     * Parses a date from a string in the default time zone. The expected format of the input
     * string is 'yyyy-MM-dd', 'yyyy-MM-dd'T'HH:mm:ss.SSS'Z'' or 'yyyy-MM-dd'T'HH:mm:ss.SSS'.
     * If the format does not match any of the aforementioned, attempting to parse it will
     * throw a [ParseException].
     *
     * @param input the string to parse.
     *
     * @return the [Date] parsed from the string.
     */
    @Synchronized
    fun parseDateUTC(input: String): Date {
        // Unlike parseDate, none of these formatters sets a time zone, so the result is read in
        // the device default zone even when the input ends in a literal 'Z'.
        if (input matches Regex(DATE_REGEX_DAY)) {
            val sdf = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US)
            return sdf.parse(input)
        } else {
            return try {
                val sdf = SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US)
                sdf.parse(input)
            } catch (e: ParseException) {
                // Fallback for date-times with no trailing 'Z'. A ParseException here is not
                // caught, so input matching neither pattern still throws.
                val sdf = SimpleDateFormat(DATE_AND_TIME_WITH_TIMEZONE, Locale.US)
                sdf.parse(input)
            }
        }
    }

    /**
     * Formats a [Date] to a string in the following format: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     *
     * @param input the [Date] to format.
     *
     * @return the formatted string.
     */
    @Synchronized
    fun formatDate(input: Date): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_DATE_AND_TIME, Locale.US)
        sdf.timeZone = TimeZones.UTC
        return sdf.format(input)
    }

    /**
     * Parses the first 23 characters of a date-time string (yyyy-MM-dd'T'HH:mm:ss.SSS)
     * as a UTC [Date].
     *
     * @param input the string to parse.
     *
     * @return the parsed [Date].
     */
    @Synchronized
    fun formatDateToISO(input: String): Date {
        val sdf = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US)
        sdf.timeZone = TimeZones.UTC
        // The 23 characters cover "yyyy-MM-dd'T'HH:mm:ss.SSS", so any zone suffix or extra
        // fraction digits are dropped, e.g. "2024-03-05T10:15:30.123456+02:00" becomes
        // "2024-03-05T10:15:30.123Z". The appended "Z" is left over after the pattern matches, and
        // the value is read as UTC. Input shorter than 23 characters throws
        // StringIndexOutOfBoundsException.
        return sdf.parse(input.substring(0, 23) + "Z")
    }

    /**
     * Formats a [Date] to a string in the following format: yyyy-MM-dd.
     *
     * @param input the [Date] to format.
     *
     * @return the formatted string.
     */
    @Synchronized
    fun formatDayMonthYear(input: Date): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_DAY, Locale.US)
        sdf.timeZone = TimeZones.UTC
        return sdf.format(input)
    }

    @Synchronized
    fun formatDateWithTime(input: Date): String {
        // No locale or zone is set, so month names follow the device locale and the time is shown
        // in the device zone.
        val sdf = SimpleDateFormat(SIMPLIFIED_DATE_FORMAT_AND_TIME)
        return sdf.format(input)
    }

    @Synchronized
    fun formatTime(input: Date): String {
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(input)
    }

    /**
     * Uses the device clock and zone.
     */
    fun currentTime(): CharSequence {
        val currentDateTime = LocalDateTime.now()
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        return currentDateTime.format(timeFormatter)
    }

    fun currentDateFormatted(): String {
        val dateFormatter = DateTimeFormatter.ofPattern(TEXTUAL_DATE_FORMAT)
        val current = LocalDateTime.now().format(dateFormatter)
        return current
    }

    fun formatDateWithDayYear(date: Date): String {
        val sdf = SimpleDateFormat(TEXTUAL_DATE_FORMAT)
        return sdf.format(date)
    }
}

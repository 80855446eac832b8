/*
 * Builds display labels for timezone items and sorts them by raw offset, then by label.
 * displayTimezone finds a selection's index by rebuilding its label, so it must get the same
 * locale and format that processTimeZones used.
 */
package com.norbevia.app.domain.logic.timezone

import com.norbevia.app.domain.structure.model.TimezoneList
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

internal class TimezoneHandler {
    fun processTimeZones(
        locale: Locale,
        format: String,
        timezones: TimezoneList,
        timezoneList: BehaviorSubject<List<Pair<String, TimeZone>>>
    ): List<String> =
        timezones.items.map { timeZoneItem ->
            timeZoneItem.run {
                getTimezoneName(timeZoneItem, locale, format) to origin
            }
        }.sortedWith(
            { first, second -> if (first.second.rawOffset == second.second.rawOffset) first.first.compareTo(second.first) else first.second.rawOffset.compareTo(second.second.rawOffset) }
        ).also {
            // Subscribers receive label/zone pairs in the same order as the returned labels.
            timezoneList.onNext(it)
        }.map { it.first }

    fun getTimezoneName(
        item: TimezoneList.Item,
        locale: Locale,
        format: String
    ): String =
        item.run {
            val simpleDateFormat = SimpleDateFormat("ZZZZZ", locale)
            simpleDateFormat.timeZone = item.origin
            // A bare Z for zero offset becomes +00:00, so those labels match the others in form.
            val calculatedTimeZone = simpleDateFormat.format(Date())
                .takeIf { it != "Z" } ?: "+00:00" // Ensure we always have a timezone
            String.format(format, calculatedTimeZone, name)
        }

    fun displayTimezone(
        locale: Locale,
        format: String,
        selection: TimeZone,
        list: TimezoneList,
        timezoneKeys: List<String>
    ): Pair<Boolean, Int?> {
        val default = selection == TimeZone.getDefault()

        // An exact id match comes first; otherwise the closest raw offset wins, e.g. +05:45 picks
        // +05:30 over +06:00. Throws if the list is empty.
        val item =
            list.items.firstOrNull { it.id == selection.id }
                ?: list.items.minByOrNull { abs(selection.rawOffset - it.origin.rawOffset) }!!

        val timezoneName = getTimezoneName(item, locale, format)
        // The index is null when the rebuilt label is not among the keys.
        return default to timezoneKeys.indexOf(timezoneName).takeIf { it >= 0 }
    }
}

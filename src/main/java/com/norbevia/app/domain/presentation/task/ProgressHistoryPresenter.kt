/*
 * Shows a progress history on a calendar. On subscribe it parses the request's date range, opens
 * the calendar on the end month, and fetches the history again on each month change. Fetched lists
 * go through a behavior subject that pushes the title, per-day statuses and the range to the
 * calendar. Both subscriptions are disposed with the view.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.ProgressList
import com.norbevia.app.domain.structure.model.TimeZones

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Locale

class ProgressHistoryPresenter(private val getProgressHistoryOperation: Operation<ProgressHistoryRequest, List<ProgressList.History>>) : Presenter<ProgressHistoryView>() {
    override fun onSubscribed(view: ProgressHistoryView) {
        // Holds the latest fetched list, and its subscriber below repaints the calendar for each
        // new list.
        val listSource = BehaviorSubject.create<List<ProgressList.History>>()
        // Turns the calendar's callback month listener into a stream that drives fetching.
        val monthChanges = BehaviorSubject.create<CalendarMonth>()

        // Parsed once per subscription, so a malformed date throws here, before any listener is
        // wired.
        val rangeDates = resolveDatesRange(view.request.startDate, view.request.endDate)
        // Open the calendar on the month of the range's end date
        view.calendar.changeMonthTrigger.onNext(rangeDates.second)

        view.calendar.monthListener = {
            monthChanges.onNext(it)
        }

        listSource.subscribe { dates ->
            view.request.title?.let(view::displayTitle)

            // Maps each day to its status; if two entries share a day, toMap keeps the later one.
            view.calendar.changeStatusesTrigger.onNext(CalendarView.Statuses(
                    dates.map { it.day to it.status }.toMap()
            ))

            val (start, end) = rangeDates
            view.calendar.changeRangeTrigger.onNext(CalendarView.Range(start, end))
        }.disposedBy(view)

        monthChanges
                .flatMap {
                    // flatMap keeps earlier fetches running, so results from several month changes
                    // can all reach listSource, in completion order.
                    getProgressHistoryOperation(view.request).runWith(view, true, true, true)
                }
                .subscribe {
                    listSource.onNext(it)
                }
                .disposedBy(view)
    }

    private fun resolveDatesRange(start: String, end: String): Pair<CalendarDay, CalendarDay> =
            Pair(parseDay(start), parseDay(end))

    fun parseDay(input: String): CalendarDay {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Fixes the parsed instant to midnight UTC of that day, whatever the device's zone.
        formatter.timeZone = TimeZones.UTC
        return CalendarDay(formatter.parse(input))
    }
}

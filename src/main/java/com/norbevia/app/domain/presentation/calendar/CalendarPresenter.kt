/*
 * Drives a month calendar view through Rx streams: view triggers push into per-view behavior
 * subjects, and those subjects drive the listeners, the arrow states and a rebuilt list of grid
 * items. Day clicks, month changes and the arrows update the current month, which is then copied
 * into the displayed calendar. Any change to the displayed month, selection, range or statuses
 * rebuilds 7 week-day headers and 42 day cells. Each cell gets flags from its month, the range
 * bounds, the selection, today and its status.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.copy
import com.norbevia.app.domain.extension.refresh
import com.norbevia.app.domain.presentation.calendar.CalendarView.Flag
import com.norbevia.app.domain.presentation.calendar.CalendarView.Item
import com.norbevia.app.domain.presentation.calendar.CalendarView.Range
import com.norbevia.app.domain.presentation.calendar.CalendarView.Statuses
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.model.filterNotEmpty

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar

class CalendarPresenter : Presenter<CalendarView>() {

    /**
     * All subjects are local to this call, so each subscribed view gets its own state, seeded from
     * the view's current calendar.
     */
    override fun onSubscribed(view: CalendarView) {

        // Source of truth
        val displayedMonth = BehaviorSubject.createDefault(view.currentCalendar)
        // Starts empty, so the day listener does not fire until a day is changed or clicked.
        val selectedDay = BehaviorSubject.createDefault<Optional<CalendarDay>>(Optional.empty())
        val currentMonth = BehaviorSubject.createDefault(CalendarMonth(view.currentCalendar))
        // Both bounds null means no limit, so both arrows stay enabled and no day is out of range.
        val range = BehaviorSubject.createDefault(CalendarView.Range(null, null))
        val statuses = BehaviorSubject.createDefault(CalendarView.Statuses(mapOf()))

        // Raise listener if there is the one
        fun sendEvents() {
            // Clicks select a day only while a day listener is set, but changeDayTrigger always
            // selects.
            view.changeDayTrigger
                    .mergeWith(view.dayClickTrigger
                            .filter { view.dayListener != null })
                    .map { Optional(it) }
                    .subscribe(selectedDay::onNext)
                    .disposedBy(view)

            // A clicked day also moves the current month to that day's month, so clicking a cell
            // from an adjacent month switches to that month.
            view.dayClickTrigger
                    .mergeWith(view.changeMonthTrigger)
                    .map { CalendarMonth(it) }
                    .subscribe(currentMonth)

            // Arrows become +1 or -1 months added to the latest current month. For example,
            // previous from January gives December of the prior year, because Calendar.add carries
            // into the year.
            view.nextMonthTrigger
                    .map { 1 }
                    .mergeWith(view.previousMonthTrigger.map { -1 })
                    .withLatestFrom(currentMonth)
                    .map { (num, month) ->
                        month.toCalendar().apply {
                            add(Calendar.MONTH, num)
                        }.let { CalendarMonth(it) }
                    }
                    .subscribe(currentMonth)
            view.changeRangeTrigger
                    .subscribe(range)
            view.changeStatusesTrigger
                    .subscribe(statuses)
            selectedDay
                    .filterNotEmpty()
                    .subscribe {
                        view.dayListener?.invoke(it)
                    }
                    .disposedBy(view)
            // distinctUntilChanged keeps the month listener from firing when a click lands on a
            // day in the month already shown.
            currentMonth
                    .distinctUntilChanged()
                    .subscribe {
                        view.monthListener?.invoke(it)
                    }
                    .disposedBy(view)
        }

        // The day is set to 1 so that a displayed 31st moved into a 30-day month does not spill
        // into the following month. Previous is enabled unless the min day's month is at or after
        // the displayed month. For example, a March min day disables previous while March is
        // shown. Next is enabled only while the max day's month is later than the displayed month.
        fun updateData() {
            // Up the data when displayed month is changed
            currentMonth
                    .distinctUntilChanged()
                    .map { it.toCalendar() }
                    .withLatestFrom(displayedMonth)
                    .map { (month, calendar) ->
                        calendar.copy {
                            set(Calendar.DATE, 1)
                            set(Calendar.MONTH, month.get(Calendar.MONTH))
                            set(Calendar.YEAR, month.get(Calendar.YEAR))
                        }
                    }
                    .subscribe(displayedMonth)

            // Enable next and previous arrows according to the range
            Observables.combineLatest(range, displayedMonth)
                    .subscribe { (range, month) ->
                        // Must be after the month of the min. day
                        range.minDay
                                ?.let { (CalendarMonth(it) >= CalendarMonth(month)) == false }
                                .let { it ?: true }
                                .let { view.setPreviousEnabled(it) }
                        // Must be before the month of the max. day
                        range.maxDay
                                ?.let { CalendarMonth(it) > CalendarMonth(month) }
                                .let { it ?: true }
                                .let { view.setNextEnabled(it) }
                    }
                    .disposedBy(view)
        }

        // Rebuilds the items on each change of the displayed month, selection, range or statuses.
        // The view is wrapped in Observable.just so it reaches the combiner as a fixed argument.
        fun notifyViews() = Observables.combineLatest(
                // View
                Observable.just(view),
                displayedMonth,
                // Last selected day
                selectedDay,
                // Available range
                range,
                // Statuses
                statuses) { view, month, selection, range, statuses ->
            // Start the grid at the Monday of the month's first week
            val calendarMonth = month.copy {
                set(Calendar.DATE, 1)
                // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves
                // back to the Monday of the week that holds the 1st. For example, a month starting
                // on a Thursday begins its grid three days earlier, in the prior month.
                firstDayOfWeek = Calendar.MONDAY
                refresh()
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            val dayNames = mutableListOf<String>()
            // Build table 6 * 7, 6 is rows and 7 is columns
            val days = mutableListOf<CalendarDay>()
            (0 until 42).forEach { index ->
                if (dayNames.size < 7) {
                    // Names are read only during the first 7 steps, so they follow the grid's
                    // Monday-to-Sunday column order.
                    val name = calendarMonth.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, view.locale)
                    dayNames.add(name)
                }
                // Six weeks fit any month: even a 31-day month starting on a Sunday spans six
                // rows.
                days.add(CalendarDay(calendarMonth))
                calendarMonth.add(Calendar.DATE, 1)
            }
            // Display name and year of this month
            view.displayTitle(month.getDisplayName(Calendar.MONTH, Calendar.LONG, view.locale), month[Calendar.YEAR])

            // The view receives 49 items in order: 7 week-day headers, then 42 day cells.
            val items = mutableListOf<Item>()
            items.addAll(dayNames.map { Item.WeekDay(it) })
            items.addAll(days.map {
                // Flags for the day
                val flags = getFlags(it, month, selection.value, range, statuses)
                Item.MonthDay(it, flags)
            })
            // Send list of the items to the view
            view.displayItems(items)
        }
                .subscribe()
                .disposedBy(view)

        // The subjects replay their latest value to each new subscriber, so streams built after
        // the triggers still start from the seeded state.
        sendEvents()
        updateData()
        notifyViews()
    }

    /**
     * Flags are appended in check order, and a day may carry several. For example, a selected
     * next-month day that is also today gets OUT_OF_MONTH, SELECTED and TODAY.
     */
    private fun getFlags(day: CalendarDay,
                         displayedMonth: Calendar,
                         selection: CalendarDay?,
                         range: Range,
                         statuses: Statuses): List<Flag> {
        val flags = mutableListOf<Flag>()
        if (CalendarMonth(displayedMonth).contains(day) == false) {
            flags.add(Flag.OUT_OF_MONTH)
        }
        // A null bound is skipped, and the bounds themselves stay in range because only strictly
        // earlier or later days are flagged.
        if (range.minDay?.let { day < it } == true || range.maxDay?.let { day > it } == true) {
            flags.add(Flag.OUT_OF_RANGE)
        }
        // A null selection matches no day.
        if (day == selection) {
            flags.add(Flag.SELECTED)
        }
        if (day == CalendarDay.current()) {
            flags.add(Flag.TODAY)
        }
        // Days missing from the status map get no status flag.
        statuses.items[day]?.let {
            flags.add(when (it) {
                TaskStatus.DONE -> Flag.STATUS_DONE
                TaskStatus.UNDONE -> Flag.STATUS_UNDONE
                TaskStatus.UNKNOWN -> Flag.STATUS_UNKNOWN
            })
        }
        return flags
    }

}

/*
 * Drives a three-day strip (previous, current, next) from one BehaviorSubject holding the current
 * calendar, seeded with the present moment. Each emission of that subject tells the view's day
 * listener and rebuilds the three items against the latest range. Day changes from the view and
 * previous/next selections push new calendars back into the same subject, so every path ends in a
 * refresh, while the current selection only opens a dialog.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.copy
import com.norbevia.app.domain.extension.getDaysDifference
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class DatesPresenter : Presenter<DatesView>() {
    override fun onSubscribed(view: DatesView) {
        // Central state of the strip: every stream below reads or writes it, and it replays its
        // latest calendar to each new subscriber.
        val calendarTrigger = BehaviorSubject.createDefault(Calendar.getInstance())

        calendarTrigger.map { CalendarDay(it) }.subscribe { view.dayListener?.invoke(it) }
                .disposedBy(view)

        // Items are rebuilt only when the calendar emits, so a range change alone takes effect at
        // the next day change; the unbounded seed lets the first calendar emission produce items.
        calendarTrigger.withLatestFrom(view.changeRangeTrigger.startWith(CalendarView.Range(null, null))).subscribe { (origin, range) ->
            view.setItems(
                    origin.copy {add(Calendar.DATE, -1)        }.toItem(origin,range),
                    origin.toItem(origin,range),
                    origin.copy { add(Calendar.DATE, 1)        }.toItem(origin,range)
            )
        }.disposedBy(view)

        // Keeps the calendar instance's settings but moves its time to the chosen day in the
        // view's timezone, then feeds the result back into the central subject.
        view.changeDayTrigger.withLatestFrom(calendarTrigger) { day, calendar ->
            calendar.copy { time = day.toDate(view.timezone)}
        }.subscribe(calendarTrigger)

        // The range stream is seeded with an unbounded range so selections are handled before
        // any range has been emitted.
        view.selectionTrigger.withLatestFrom(calendarTrigger, view.changeRangeTrigger.startWith(CalendarView.Range(null, null))).subscribe {(selection, calendar, range)->
            when (selection) {
                // Previous and next shift by one day and re-emit, which refreshes both the
                // listener and the strip.
                DatesView.Selection.PREVIOUS -> calendarTrigger.onNext(calendar.copy { add(Calendar.DATE, -1) })
                DatesView.Selection.CURRENT -> view.openDialog(CalendarDay(calendar), range)
                DatesView.Selection.NEXT -> calendarTrigger.onNext(calendar.copy { add(Calendar.DATE, 1) })
                else -> {}
            }
        }.disposedBy(view)
    }

    /**
     * Returns null for a day outside the range, with a null bound meaning no limit on that side;
     * otherwise names the day relative to today first, so when the origin is today the neighbours
     * become YESTERDAY and TOMORROW, never PREVIOUS or NEXT.
     */
    private fun Calendar.toItem(origin: Calendar, range: CalendarView.Range): DatesView.Item? {
        val day = CalendarDay(this)
        // Bounds are inclusive: a day equal to minDay or maxDay is kept.
        if (range.minDay?.let { day < it} == true || range.maxDay?.let { day > it } == true) {
            return null
        }
        // The present time is read on each call, so names follow the clock.
        val now = Calendar.getInstance()
        val diffToNow = getDaysDifference(now)
        val diffToOrigin = getDaysDifference(origin)
        return DatesView.Item(day, when {
            diffToNow == -1 -> DatesView.Item.Name.YESTERDAY
            diffToNow == 0 -> DatesView.Item.Name.TODAY
            diffToNow == 1 -> DatesView.Item.Name.TOMORROW
            diffToOrigin == -1 -> DatesView.Item.Name.PREVIOUS
            diffToOrigin == 1 -> DatesView.Item.Name.NEXT
            else -> DatesView.Item.Name.DAY
        })
    }
}

/*
 * Contract between the date-strip presenter and its UI: the view supplies selection, range and day
 * streams plus a timezone, and receives three optional items, day notifications and dialog
 * requests.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.TimeZone

interface DatesView : View {
    val selectionTrigger: Observable<Selection>
    val changeRangeTrigger: BehaviorSubject<CalendarView.Range>
    val changeDayTrigger: BehaviorSubject<CalendarDay>
    /**
     * Called on every current-day change, including the initial one; when null, nothing is
     * notified.
     */
    var dayListener: ((CalendarDay) -> Unit)?
    val timezone: TimeZone
    /**
     * A null item means that day lies outside the current range.
     */
    fun setItems(previous: Item?, current: Item?, next: Item?)
    fun openDialog(selection: CalendarDay, range: CalendarView.Range)

    data class Item(
            val day: CalendarDay,
            val name: Name
    ) {
        // Today-relative names take precedence over PREVIOUS and NEXT when both could apply.
        enum class Name {
            PREVIOUS, DAY, NEXT, YESTERDAY, TODAY, TOMORROW
        }
    }

    enum class Selection {
        PREVIOUS,
        CURRENT,
        NEXT
    }
}

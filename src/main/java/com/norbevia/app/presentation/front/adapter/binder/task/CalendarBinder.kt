/*
 * Binds the calendar strip in the task list. Day taps are pushed into the shared dayClickTrigger
 * subject, and each bind re-selects a day and sets the selectable range. Because the subject is a
 * BehaviorSubject, it keeps the last tapped day, which later binds read back through its value.
 */
package com.norbevia.app.presentation.front.adapter.binder.task

import com.norbevia.app.R
import com.norbevia.app.databinding.CalendarItemBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class CalendarBinder(
    val dayClickTrigger: BehaviorSubject<CalendarDay>,
    val initialDay: CalendarDay?
) : BaseAdapterDataBinder<TaskListView.Item.CalendarEntry, CalendarItemBinding>(
    TaskListView.Item.CalendarEntry::class,
    R.layout.calendar_item
) {

    override fun onBind(
        viewBinding: CalendarItemBinding,
        position: Int,
        item: TaskListView.Item.CalendarEntry
    ) {
        // The listener is set only when none is attached, so a reused view keeps one forwarding
        // listener instead of being reassigned on each bind.
        if (viewBinding.dates.dayListener == null) {
            viewBinding.dates.dayListener = dayClickTrigger::onNext
        }
        if (initialDay != null) {
            // Runs on every bind, so each rebind restores the last tapped day, or initialDay if none.
            viewBinding.dates.changeDayTrigger.onNext(dayClickTrigger.value ?: initialDay)
        }
        // No minimum day is given, and the maximum is a CalendarDay built by adding 14 to
        // Calendar.DATE.
        viewBinding.dates.changeRangeTrigger.onNext(
            CalendarView.Range(
                minDay = null,
                maxDay = CalendarDay {
                    add(Calendar.DATE, 14)
                })
        )
    }
}

/*
 * Binds a week-day header item by copying its name into the day text view; no listener or styling
 * is set, so week-day cells differ only in their label.
 */
package com.norbevia.app.presentation.front.adapter.binder.calendar

import com.norbevia.app.R
import com.norbevia.app.databinding.ViewCalendarWeekdayBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class CalendarWeekDayBinder :
    BaseAdapterDataBinder<CalendarView.Item.WeekDay, ViewCalendarWeekdayBinding>(
        dataClass = CalendarView.Item.WeekDay::class,
        layout = R.layout.view_calendar_weekday,
    ) {

    override fun onBind(
        viewBinding: ViewCalendarWeekdayBinding,
        position: Int,
        item: CalendarView.Item.WeekDay,
    ) = with(viewBinding) {
        day.text = item.name
    }
}

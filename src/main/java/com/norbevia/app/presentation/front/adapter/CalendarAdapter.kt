/*
 * Renders CalendarView.Item values with two binders. A CalendarWeekDayBinder gets no click
 * handler. A CalendarMonthDayBinder reports the tapped CalendarDay through onClick.
 */
package com.norbevia.app.presentation.front.adapter

import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.adapter.binder.calendar.CalendarMonthDayBinder
import com.norbevia.app.presentation.front.adapter.binder.calendar.CalendarWeekDayBinder
import com.norbevia.app.presentation.front.base.adapter.DataBinderAdapter

class CalendarAdapter(onClick: (CalendarDay) -> Unit) : DataBinderAdapter<CalendarView.Item>(
    CalendarWeekDayBinder(),
    CalendarMonthDayBinder(onClick),
)

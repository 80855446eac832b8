/*
 * Binds a month-day calendar item to its cell view. The day number is shown and is underlined when
 * the item has the TODAY flag. The item's flag set chooses the background drawable, the text
 * color, and whether a tap reaches onClick with the item's origin day. Flags are checked in a
 * fixed priority order, so an item with several flags gets the first style that matches.
 */
package com.norbevia.app.presentation.front.adapter.binder.calendar

import android.widget.TextView

import com.norbevia.app.R
import com.norbevia.app.databinding.ViewCalendarMonthdayBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.norbevia.app.presentation.util.extension.underline

class CalendarMonthDayBinder(
    private val onClick: (CalendarDay) -> Unit,
) : BaseAdapterDataBinder<CalendarView.Item.MonthDay, ViewCalendarMonthdayBinding>(
    dataClass = CalendarView.Item.MonthDay::class,
    layout = R.layout.view_calendar_monthday,
) {

    override fun onBind(
        viewBinding: ViewCalendarMonthdayBinding,
        position: Int,
        item: CalendarView.Item.MonthDay,
    ) = with(viewBinding.root) {
        // The text comes from origin's toString(), so the shown format is whatever CalendarDay
        // produces.
        viewBinding.day.text = item.origin.toString()
        viewBinding.day.underline(item.flags.contains(CalendarView.Flag.TODAY))
        // OUT_OF_MONTH or OUT_OF_RANGE outrank every other flag, so a selected day outside the
        // month still gets the default background. After those come SELECTED, then DONE, UNDONE
        // and UNKNOWN.
        setBackgroundResource(
            when {
                (item.flags.contains(CalendarView.Flag.OUT_OF_MONTH)
                        || item.flags.contains(CalendarView.Flag.OUT_OF_RANGE)
                        ) -> R.drawable.background_calendar_default

                item.flags.contains(CalendarView.Flag.SELECTED)
                -> R.drawable.background_calendar_selection

                item.flags.contains(CalendarView.Flag.STATUS_DONE)
                -> R.drawable.background_calendar_done

                item.flags.contains(CalendarView.Flag.STATUS_UNDONE)
                -> R.drawable.background_calendar_undone

                item.flags.contains(CalendarView.Flag.STATUS_UNKNOWN)
                -> R.drawable.background_calendar_unknown

                else -> R.drawable.background_calendar_default
            }
        )
        findViewById<TextView>(R.id.day).run {
            when {
                // OUT_OF_MONTH is checked before OUT_OF_RANGE, so a day with both flags gets the
                // tertiary color. SELECTED plays no part in the text color.
                item.flags.contains(CalendarView.Flag.OUT_OF_MONTH) -> R.color.text_tertiary
                item.flags.contains(CalendarView.Flag.OUT_OF_RANGE) -> R.color.text_secondary
                item.flags.contains(CalendarView.Flag.STATUS_DONE)
                        || item.flags.contains(CalendarView.Flag.STATUS_UNKNOWN)
                -> R.color.background_primary
                item.flags.contains(CalendarView.Flag.STATUS_UNDONE)
                -> R.attr.colorPrimary
                else -> R.color.text_primary
            }.also { color ->
                // Theme attributes are resolved differently from color resources
                when (color) {
                    R.attr.colorPrimary -> setAttributeColor(color)
                    else -> setResourceColor(color)
                }
            }
        }
        // Out-of-range days get no listener; it is cleared so a recycled view cannot keep an
        // earlier day's listener.
        if (!item.flags.contains(CalendarView.Flag.OUT_OF_RANGE)) {
            // The lambda captures the item bound now, so each bind replaces the previous day's
            // listener.
            setOnClickListener { onClick.invoke(item.origin) }
        } else {
            // Setting a listener, even null, makes the view clickable again.
            setOnClickListener(null)
            isClickable = false
        }
    }
}

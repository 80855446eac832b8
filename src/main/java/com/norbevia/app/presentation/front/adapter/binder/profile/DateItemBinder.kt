package com.norbevia.app.presentation.front.adapter.binder.profile

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.DatePickerItemBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatterUTC
import io.reactivex.subjects.BehaviorSubject

/**
 * Binds a labelled date; a tap opens the calendar, and the picked day is shown and sent to
 * dayClickTrigger. Without a day of its own the row shows initialDay.
 */
class DateItemBinder(
    private val dayClickTrigger: BehaviorSubject<CalendarDay>?,
    private val initialDay: CalendarDay?
) : BaseAdapterDataBinder<ListItem.DateItem, DatePickerItemBinding>(
    ListItem.DateItem::class, R.layout.date_picker_item
) {
    override fun onBind(viewBinding: DatePickerItemBinding, position: Int, item: ListItem.DateItem) {
        with(viewBinding) {
            val context = root.context
            // Days are calendar dates kept in UTC, so they are formatted in UTC too.
            val formatter by context.dateFormatterUTC(R.string.list_date_item_format)
            // A null day shows the empty-value text instead of a date.
            val show = { day: CalendarDay? ->
                itemContent.text = day?.let { formatter.format(it.toDate(TimeZones.UTC)) }
                    ?: context.getString(R.string.list_date_item_empty)
            }

            itemLabel.text = item.label
            itemDivider.visibility = if (item.hasDivider) View.VISIBLE else View.INVISIBLE
            // Captured by the click listener and updated on each pick, so reopening the calendar
            // starts at the last picked day, not the bound one.
            var shown = item.content ?: initialDay
            show(shown)
            root.setOnClickListener {
                // With neither content nor initialDay, the calendar opens on the current day.
                CalendarDialog(context, shown ?: CalendarDay.current()) { day ->
                    shown = day
                    show(day)
                    // The row shows the day before it is emitted; without a trigger the pick is
                    // only shown.
                    dayClickTrigger?.onNext(day)
                }.show()
            }
        }
    }
}

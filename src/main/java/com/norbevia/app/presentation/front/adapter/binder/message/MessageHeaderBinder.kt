/*
 * Renders the day-separator header of a message list by choosing one of four date formatters
 * according to how the item's day relates to the current day.
 */
package com.norbevia.app.presentation.front.adapter.binder.message

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemMessageHeaderBinding
import com.norbevia.app.domain.presentation.message.MessageListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.dateFormatter
import java.util.Calendar

class MessageHeaderBinder(context: Context) : BaseAdapterDataBinder<MessageListView.Item.Header, ItemMessageHeaderBinding>(
        dataClass = MessageListView.Item.Header::class,
        layout = R.layout.item_message_header
) {

    /**
     * All four formatters use TimeZones.UTC, each with its own string-resource pattern.
     */
    private val headerDateFormatter by context.dateFormatter(R.string.message_dateformat_header, TimeZones.UTC)
    private val headerTodayDateFormatter by context.dateFormatter(R.string.message_dateformat_header_today, TimeZones.UTC)
    private val headerYesterdayDateFormatter by context.dateFormatter(R.string.message_dateformat_header_yesterday, TimeZones.UTC)
    private val headerYearFormatter by context.dateFormatter(R.string.message_dateformat_previous_year_header, TimeZones.UTC)

    override fun onBind(viewBinding: ItemMessageHeaderBinding, position: Int, item: MessageListView.Item.Header): Unit = with(viewBinding) {
        // Branch order matters: the earlier-year test runs first, so on January 1 a header for
        // December 31 uses the year format, not the yesterday format. Days after today fall
        // through to the default header format. CalendarDay.current() is computed again for each
        // comparison.
        val formatter = when {
            item.day.year < CalendarDay.current().year -> headerYearFormatter
            item.day == CalendarDay.current() -> headerTodayDateFormatter
            item.day == CalendarDay { add(Calendar.DAY_OF_MONTH, -1) } -> headerYesterdayDateFormatter
            else -> headerDateFormatter
        }
        date.text = formatter.format(item.day.toDate())
    }
}

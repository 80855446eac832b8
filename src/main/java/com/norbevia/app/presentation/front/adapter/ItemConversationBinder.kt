/*
 * Binds a conversation row: avatar, name, an HTML preview of the last message, and a timestamp
 * whose format gets coarser with age. Name and time are bold while the item is unread. Three swipe
 * buttons report the unread, follow-up and done statuses through onItemStatusClick and then close
 * the swipe container. A tap on the inner item goes to onItemClick.
 */
package com.norbevia.app.presentation.front.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemConversationBinding
import com.norbevia.app.domain.presentation.message.ConversationListView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ConversationList
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.util.Calendar

class ItemConversationBinder(
    context: Context,
    private val onItemClick: (ConversationList.Item) -> Unit,
    private val onItemStatusClick: (ConversationList.Item, ConversationListView.Status) -> Unit
) : BaseAdapterDataBinder<ConversationList.Item, ItemConversationBinding>(
    ConversationList.Item::class, R.layout.item_conversation
) {
    /**
     * Each of the four formatters comes from a string resource, through the dateFormatter delegate
     * on the constructor's context.
     */
    private val todayFormatter: DateFormat by context.dateFormatter(R.string.message_dateformat_today)
    private val weekFormatter: DateFormat by context.dateFormatter(R.string.message_dateformat_week)
    private val yearFormatter: DateFormat by context.dateFormatter(R.string.message_dateformat_year)
    private val otherFormatter: DateFormat by context.dateFormatter(R.string.message_dateformat_old)

    /**
     * Styles one swipe button and replaces its listener on every bind. An active button gets the
     * active background and the submit color on both icon and label. An inactive one gets the
     * inactive background and the primary color.
     */
    private fun displayButton(layout: View, icon: ImageView, text: TextView, onClick: () -> Unit, isActive: Boolean) {
        layout.setOnClickListener { onClick() }
        layout.setBackgroundResource(if (isActive) R.drawable.background_button_swipe_active else R.drawable.background_button_swipe_inactive)
        val color = if (isActive) R.color.text_submit else R.color.text_primary
        icon.setResourceColor(color)
        text.setResourceColor(color)
    }

    override fun onBind(binding: ItemConversationBinding, position: Int, item: ConversationList.Item) {
        Picasso.get().load(item.avatarUrl).into(binding.avatar)
        binding.name.setText(item.name)
        binding.text.setText(HtmlCompat.fromHtml(item.lastContent, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // The older the last message, the coarser the date format
        val date = CalendarDay(item.lastDate)
        val formatter = when {
            // This check compares exact times, not days, so anything newer than 24 hours uses the
            // today format. For example, at 09:00 a message from 10:00 the day before still counts
            // as today.
            item.lastDate > Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time -> todayFormatter
            // The later checks compare CalendarDay values. The first builds a day moved back one
            // week; if that misses, the second builds one moved back one year; otherwise the old
            // format applies.
            date > CalendarDay {
                add(Calendar.WEEK_OF_MONTH, -1)
            } -> weekFormatter
            date > CalendarDay {
                add(Calendar.YEAR, -1)
            } -> yearFormatter
            else -> otherFormatter
        }
        binding.time.setText(formatter.format(item.lastDate))

        // Both the name and the time are set to bold or normal on every bind, so their weight
        // always follows isUnread.
        binding.name.setTypeface(null, if (item.isUnread) Typeface.BOLD else Typeface.NORMAL)
        binding.time.setTypeface(null, if (item.isUnread) Typeface.BOLD else Typeface.NORMAL)

        displayButton(binding.buttonUnread, binding.buttonUnreadIcon, binding.buttonUnreadText, {
            onItemStatusClick(item, ConversationListView.Status.UNREAD)
            // The item is not changed here, so the button colors change only when the row is bound
            // again with new data.
            binding.container.close(true)
        }, item.isUnread)
        displayButton(binding.buttonFollowup, binding.buttonFollowupIcon, binding.buttonFollowupText, {
            onItemStatusClick(item, ConversationListView.Status.FOLLOWUP)
            binding.container.close(true)
        }, item.isFollowUp)
        displayButton(binding.buttonDone, binding.buttonDoneIcon, binding.buttonDoneText, {
            onItemStatusClick(item, ConversationListView.Status.DONE)
            binding.container.close(true)
        }, item.isDone)

        // The click listener sits on containerItem rather than the root, so taps on the swipe
        // buttons keep their own listeners.
        binding.containerItem.setOnClickListener { onItemClick(item) }
    }
}

/*
 * Shows task reminders as a header row, one row per reminder, and a footer with a submit button
 * that can show a loading state. Positions are offset by one from the list: 0 is the header, 1..n
 * map to items[0..n-1], and n+1 is the footer. setItems and setLoading store state and rebind
 * every row, and onBindViewHolder picks its branch by position.
 */
package com.norbevia.app.presentation.front.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemReminderFooterBinding
import com.norbevia.app.databinding.ItemTaskEntryBinding
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.paintColor
import com.norbevia.app.presentation.util.extension.setAttributeColor
import com.norbevia.app.presentation.util.extension.setLoading
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

/**
 * Adapter for task reminders.
 * Shows a header, the reminder items and a footer with a submit button.
 */
class TaskReminderAdapter(
    private val onClick: (TaskReminderView.Item) -> Unit,
    private val onSubmit: () -> Unit
) : BaseBindingAdapter() {

    /**
     * This is the adapter's own copy of the reminders. setItems refills it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<TaskReminderView.Item>()
    /**
     * Only the footer binding reads this flag, to switch between the submit icon and the progress
     * view.
     */
    private var loading = false

    init {
        // This is set in init because RecyclerView rejects a stable-id change once the adapter has
        // observers.
        setHasStableIds(true)
    }

    /**
     * Set adapter items
     */
    fun setItems(items: List<TaskReminderView.Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * Footer and header positions
     */
    private val headerPosition: Int get() = 0
    /**
     * The footer sits one past the last item: 3 items give footer 4 and count 5. With no items,
     * the footer sits at 1, right under the header.
     */
    private val footerPosition: Int get() = items.size.inc()

    override fun getItemViewType(position: Int) = when (position) {
        headerPosition -> TYPE_HEADER
        footerPosition -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    /**
     * Header and footer get fixed constants. Item rows use the item's hashCode, widened to Long.
     */
    override fun getItemId(position: Int) = when (position) {
        headerPosition -> -1221270899
        footerPosition -> -1268861541
        else -> itemAt(position).hashCode()
    }.toLong()

    // Header and footer rows come on top of the items
    override fun getItemCount() = items.size.plus(2)

    /**
     * Converts an adapter position to a list index by subtracting the header row, so position 1
     * reads items[0]. Pass only item positions, since position 0 would give index -1.
     */
    private fun itemAt(position: Int): TaskReminderView.Item {
        return items[position.dec()]
    }

    override fun viewTypeToLayoutId(itemType: Int) = when (itemType) {
        TYPE_HEADER -> R.layout.item_reminder_header
        TYPE_ITEM -> R.layout.item_task_entry
        TYPE_FOOTER -> R.layout.item_reminder_footer
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        if (position == headerPosition) return
        else if (position == footerPosition) {
            // The cast holds because getItemViewType gave this position TYPE_FOOTER, which maps to
            // the footer layout.
            val binder = holder.binder as ItemReminderFooterBinding
            binder.buttonSubmit.setOnClickListener { onSubmit() }
            binder.buttonSubmit.setLoading(loading)
            // When not loading, the submit icon is shown and the progress view is gone; loading
            // reverses both.
            binder.buttonSubmitIcon.visibility = if (!loading) View.VISIBLE else View.GONE
            binder.loading.visibility = if (!loading) View.GONE else View.VISIBLE
        } else {
            val item = itemAt(position)
            val binder = holder.binder as ItemTaskEntryBinding

            binder.title.text = item.title
            val iconUrl = item.iconUrl
            // An icon with a URL loads asynchronously through GlideToVectorYou and is tinted with
            // colorPrimary once ready. A failed load is ignored, and a null URL uses the workout
            // icon.
            if (iconUrl != null) GlideToVectorYou.init()
                .with(itemView.context)
                .withListener(object : GlideToVectorYouListener {
                    override fun onResourceReady() {
                        binder.icon.paintColor(itemView.context.getAttributeColor(R.attr.colorPrimary))
                    }

                    override fun onLoadFailed() {}
                }).load(Uri.parse(iconUrl), binder.icon)
            else binder.icon.setImageResource(R.drawable.icon_resources_workout)
            itemView.setBackgroundResource(R.drawable.background_task_unknown)
            itemView.setOnClickListener { onClick(item) }
            binder.status.setAttributeColor(R.attr.colorPrimary)
            binder.status.setImageResource(if (item.checked) R.drawable.icon_task_done else R.drawable.icon_task_empty)
            binder.status.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = binder.status.context.resources.getDimensionPixelSize(R.dimen.margin_4x)
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_FOOTER = 3
    }
}

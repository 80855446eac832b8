/*
 * Shows one exercise's performance history as a list with a header row in front of it. setItems
 * copies the history into the adapter's own list, stores the title and description, and redraws
 * every row. onBindViewHolder then fills the header from those fields and each entry row from the
 * history. Position 0 is always the header and each history entry sits one position later; itemAt,
 * getItemCount, getItemViewType and getItemId all rely on this.
 */
package com.norbevia.app.presentation.front.adapter

import android.text.Html
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemExercisedetailEntryBinding
import com.norbevia.app.databinding.ItemExercisedetailHeaderBinding
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.presentation.front.base.adapter.BaseBindingAdapter
import com.norbevia.app.presentation.front.base.adapter.BaseViewHolder

class ExerciseDetailListAdapter :
    BaseBindingAdapter() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    private var items: MutableList<TaskList.Item.Workout.PerformanceHistory> = mutableListOf()
    private var title: String? = null
    private var description: String? = null
    private var loading: Boolean = false

    init {
        // Stable ids tell RecyclerView that a row keeps its id while its data stays the same;
        // getItemId supplies those ids.
        setHasStableIds(true)
    }

    private val headerPosition: Int
        get() {
            return 0
        }

    // Position 0 is the header, so entries are shifted by one.
    private fun itemAt(position: Int): TaskList.Item.Workout.PerformanceHistory {
        return items[position - 1]
    }

    fun setItems(items: List<TaskList.Item.Workout.PerformanceHistory>,
        exercise_title: String,
        exercise_description: String?) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the rows until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        this.title = exercise_title
        this.description = exercise_description
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    /**
     * One header plus the entries, so an empty history still gives a single row, the header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun viewTypeToLayoutId(viewType: Int): Int =
        when (viewType) {
            TYPE_HEADER -> R.layout.item_exercisedetail_header
            TYPE_ITEM -> R.layout.item_exercisedetail_entry
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.itemView
        if (position == headerPosition) {
            val binding = holder.binder as ItemExercisedetailHeaderBinding
            val title = title
            binding.headerTitle.setText(title)
            val description = description
            if (description != null) {
                binding.expandTextView.visibility = View.VISIBLE
                binding.expandTextView.setText(Html.fromHtml(description))
                // lineCount is only known after the text is laid out, so the check runs in a
                // posted task. 'more' shows only when the text has more lines than the
                // expandable_limit integer resource.
                binding.expandableText.post {
                    binding.more.visibility =
                        if (binding.expandableText.lineCount > itemView.context.resources?.getInteger(
                                R.integer.expandable_limit)!!
                        ) View.VISIBLE else View.GONE
                }
                // Tapping 'more' acts as a tap on the expand/collapse control.
                binding.more.setOnClickListener {
                    binding.expandCollapse.performClick()
                }
            } else {
                binding.expandTextView.visibility = View.GONE
            }
        } else {
            val item = itemAt(position)
            val binding = holder.binder as ItemExercisedetailEntryBinding

            if (item.performance != null) {
                binding.description.setText(item.performance)
            }
            // Entries occupy positions 1 to items.size, so the first entry hides its top line and
            // the last entry hides its bottom line. For example, with 3 entries position 1 hides
            // the top line and position 3 hides the bottom line; INVISIBLE keeps the space the
            // line takes.
            when (position) {
                1 -> {
                    binding.workoutTopLine.visibility = View.INVISIBLE
                }
                else -> {
                    binding.workoutTopLine.visibility = View.VISIBLE
                }
            }
            when (position) {
                items.size -> {
                    binding.workoutBottomLine.visibility = View.INVISIBLE
                }
                else -> {
                    binding.workoutBottomLine.visibility = View.VISIBLE
                }
            }

            // The row text is the event date, then sets and reps joined by x; for example, sets 3
            // and reps 10 give "<event_date> 3x10".
            binding.timeSet.setText(item.event_date +" " + item.sets + "x" + item.reps )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == headerPosition -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemId(position: Int): Long {
        return when {
            // The header gets a fixed id, while entries take theirs from the item's hashCode.
            position == headerPosition ->(-1221270899).toLong()
            else -> itemAt(position).hashCode().toLong()
        }
    }
}

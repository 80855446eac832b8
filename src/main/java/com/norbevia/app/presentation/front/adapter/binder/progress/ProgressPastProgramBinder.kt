/*
 * Binds one past-program row of the progress list, showing its title, a compliance counter, a
 * two-part progress bar and a start-to-end date range. onBind fills the text and then calls
 * fillProgressBar and fillProgramDate, and fillProgramDate calls formatDate once for each end of
 * the range. Parsing and formatting both use UTC, so a stored day string comes back out as the
 * same calendar day. Tapping the row hands the whole program summary to onClick.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressEntryBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ProgressPastProgramBinder(
    private val onClick: (ProgressSummary.Programs) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.PastProgram, ItemProgressEntryBinding>(
    ProgressView.Item.PastProgram::class,
    R.layout.item_progress_entry
) {
    @SuppressLint("SimpleDateFormat")
    private fun fillProgramDate(view: View, viewBinding: ItemProgressEntryBinding, item: ProgressView.Item.PastProgram){
        viewBinding.datesContainer.visibility = View.VISIBLE

        // The stored start date is parsed as a plain day string in UTC, and the result is
        // force-unwrapped below.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        formatter.timeZone = TimeZones.UTC
        val startDate = formatter.parse(item.data.program?.startDate)
        // The end date is the start plus totalDays, so a totalDays of 30 gives a day 30 days after
        // the start. If program is null, no days are added.
        val calendar = Calendar.getInstance().apply {
            time = startDate!!
            item.data.program?.let {
                add(Calendar.DATE, it.totalDays)
            }
        }
        val formattedStartDate = formatDate(view, startDate)
        val formattedEndDate = formatDate(view, calendar.time)
        viewBinding.dateInterval.text = String.format(view.resources.getString(R.string.past_program_date_placeholder), formattedStartDate, formattedEndDate)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(view: View, startDate: Date?): String {
        // The display pattern comes from resources, so it can be localised. It is formatted in UTC
        // to match the UTC parse in fillProgramDate.
        val formatter = SimpleDateFormat(view.resources.getString(R.string.past_program_day_format), Locale.US)
        formatter.timeZone = TimeZones.UTC
        val formattedStartDate = formatter.format(startDate!!)
        return formattedStartDate
    }

    /**
     * Both bars are weighted children of one LinearLayout, so the filled share is progress /
     * (progress + (total - progress)), which is progress / total.
     */
    private fun fillProgressBar(viewBinding: ItemProgressEntryBinding, total: Int?, progress: Float?) {
        (viewBinding.barFilled.layoutParams as LinearLayout.LayoutParams).apply {
            // When a value is null its weight is left unchanged, so the bar keeps whatever weight
            // it already has. For example, total 10 and complete 4 give weights 4 and 6, which
            // fills 40%.
            if (progress != null) {
                weight = progress
            }
            // Setting layoutParams again makes the view re-measure with the new weight, which
            // mutating the object alone would not do.
            viewBinding.barFilled.layoutParams = this
        }
        (viewBinding.barEmpty.layoutParams as LinearLayout.LayoutParams).apply {
            if (total != null && progress != null) {
                weight = total.toFloat() - progress
            }
            viewBinding.barEmpty.layoutParams = this
        }
    }

    override fun onBind(
        viewBinding: ItemProgressEntryBinding,
        position: Int,
        item: ProgressView.Item.PastProgram
    ) {
        val view = viewBinding.root
        val summary = item.data.program
        viewBinding.icon.visibility = View.GONE
        viewBinding.title.text = summary?.title
        viewBinding.title.gravity = Gravity.LEFT
        val total = item.data.programCompliance?.total
        val percent = item.data.programCompliance?.percent
        // The counter shows the percent next to the total. If percent is fractional, toInt
        // truncates it, so 87.9 shows as 87.
        viewBinding.counter.text = view.context.getString(R.string.progress_counter, percent?.toInt(), total)
        // The bar is driven by the complete count rather than the percent, so it reflects complete
        // out of total.
        fillProgressBar(viewBinding, total, item.data.programCompliance?.complete?.toFloat())
        fillProgramDate(view, viewBinding, item)
        view.setOnClickListener {
            onClick(item.data)
        }
    }
}

/*
 * Binds one program card that shows a title, a start date, a day count and a ring chart of
 * completed against total compliance. onBind fills the text fields from item.data.program. It then
 * styles the chart with setupPieChart before present supplies the two-slice data and the center
 * text. The row and the chart both report taps with the whole ProgressSummary.Programs.
 */
package com.norbevia.app.presentation.front.adapter.binder.progress

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemProgressProgramEntryBinding
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProgressCurrentProgramBinder(
    private val onClick: (ProgressSummary.Programs) -> Unit
) : BaseAdapterDataBinder<ProgressView.Item.Program, ItemProgressProgramEntryBinding>(
    dataClass = ProgressView.Item.Program::class,
    layout = R.layout.item_progress_program_entry
) {

    /**
     * Formats a date that onBind has already parsed, using the past_program_day_format pattern
     * with the US locale. The UTC zone matches the UTC parse in onBind, so the shown calendar day
     * does not move with the device's zone.
     */
    private fun formatDate(
        view: View,
        startDate: Date?
    ): String {
        val simpleDateFormat = SimpleDateFormat(
            view.resources.getString(R.string.past_program_day_format),
            Locale.US
        ).also { it.timeZone = TimeZones.UTC }
        // A null startDate throws here; onBind catches this and a parse failure, so a missing or
        // malformed program startDate leaves the date empty.
        return simpleDateFormat.format(startDate!!)
    }

    /**
     * Sets only the look of the chart: values as percentages, no description and no legend. With
     * MPAndroidChart, a hole radius of 85 is a percent of the chart radius, which leaves a thin
     * ring around room for center text.
     */
    private fun setupPieChart(
        chart: PieChart
    ) {
        with(chart) {
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 0f)

            dragDecelerationFrictionCoef = 0.95f

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)

            holeRadius = 85f
            setDrawCenterText(true)
            setEntryLabelColor(Color.BLACK)
            setEntryLabelTextSize(12f)
            legend.isEnabled = false
        }
    }

    /**
     * Builds two slices, completed first and remaining second, coloured with colorPrimary and then
     * progress_program_base in the same order. For current 3 and total 10, the slices are 3 and 7,
     * which show as 30 and 70 percent of the ring.
     */
    fun present(
        view: View,
        chart: PieChart,
        current: Int?,
        total: Int?
    ) {
        val entries: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()

        val colorProgress = ColorStateList.valueOf(
            view.context?.getAttributeColor(R.attr.colorPrimary)!!
        ).defaultColor

        // If either count is null, no entries are added and the data set is left empty, but the
        // center text below is still set from the same values.
        if (current != null && total != null) {
            entries.add(0, PieEntry(current.toFloat()))
            entries.add(1, PieEntry((total - current).toFloat()))
        }

        colors.add(colorProgress)
        colors.add(view.context?.resources?.getColor(R.color.progress_program_base)!!)

        val dataSet = PieDataSet(entries, "").apply {
            setDrawIcons(false)

            sliceSpace = 2F
            selectionShift = 5F
            setColors(colors)
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter())
            // A value text size of 0 hides the per-slice percent labels, so the count appears only
            // as the center text.
            setValueTextSize(0F)
            setValueTextColor(Color.WHITE)
        }

        chart.data = data
        // Passing null clears any highlighted slice before the chart is redrawn.
        chart.highlightValues(null)

        // progress_counter is filled with current and total, the same pair that
        // ProgressEntryBinder uses for its counter.
        val centerTextContent = view.context.getString(R.string.progress_counter, current, total)

        chart.setCenterTextSize(view.resources.getDimension(R.dimen.text_xsmall))
        chart.centerText = Html.fromHtml("<b>$centerTextContent</b>")

        // invalidate makes the chart redraw with the new data and center text.
        chart.invalidate()
    }

    override fun onBind(
        viewBinding: ItemProgressProgramEntryBinding,
        position: Int,
        item: ProgressView.Item.Program
    ) {
        val view = viewBinding.root
        val program = item.data.program

        viewBinding.apply {
            title.text = program?.title
            // The stored startDate is read as yyyy-MM-dd in UTC and handed to formatDate. Any
            // exception from the parse or from formatDate is turned into null by runCatching, so
            // progressDate ends up empty.
            progressDate.text = runCatching {
                formatDate(
                view,
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).also { it.timeZone = TimeZones.UTC }.parse(program?.startDate)
                )
            }.getOrNull()
            // totalDays is put into the program_days format string, and a null program gives a
            // null argument here.
            daysCounter.text = String.format(view.resources.getString(R.string.program_days), program?.totalDays)

            val pieChart = viewBinding.pieChart

            // setupPieChart runs on every bind, before present, so the style is set before data is
            // assigned.
            setupPieChart(pieChart)

            present(
                view,
                viewBinding.pieChart,
                item.data.programCompliance?.complete,
                item.data.programCompliance?.total
            )

            // The same listener goes on both the row and the chart, so a tap on the chart also
            // reaches onClick.
            listOf(root, pieChart).forEach { it.setOnClickListener { onClick(item.data) } }
        }
    }
}

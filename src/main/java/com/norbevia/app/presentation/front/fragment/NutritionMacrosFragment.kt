/*
 * Shows a day's macro breakdown as a donut chart plus a target comparison chart, or a placeholder
 * when there is no summary. Data arrives as a serializable NutritionInfo in the "foodLogBroadcast"
 * local broadcast. The receiver hands it to presentSummary on the UI thread, which switches view
 * visibility and fills both charts. onCreated subscribes the presenter, styles the chart and
 * registers the receiver, and onDestroying undoes the subscription and the registration, so the
 * two must stay paired.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.NutritionMacrosFragmentBinding
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionFoodLogView
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.model.NutritionSummary
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.koin.android.ext.android.inject
import kotlin.math.floor
import kotlin.math.roundToLong

class NutritionMacrosFragment : BaseFragment<NutritionMacrosFragmentBinding>(), NutritionFoodLogView, OnChartValueSelectedListener {

    private val presenter: NutritionFoodLogPresenter by inject()

    private val nutritionMacrosReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives null, which shows the placeholder; an extra of another type
            // makes the cast throw ClassCastException.
            val nutritionSummary = intent.getSerializableExtra("nutritionSummary") as NutritionInfo?
            activity?.runOnUiThread { presentSummary(nutritionSummary) }
        }
    }

    override val fragmentLayout: Int get() {
        return R.layout.nutrition_macros_fragment
    }

    override fun onCreated() {
        presenter.subscribe(this)

        setupPieChart(binding.pieChart)

        // With a null context nothing is registered, and the matching unregister at destroy is
        // skipped the same way.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(nutritionMacrosReceiver, IntentFilter("foodLogBroadcast"))
        }
    }

    private fun setupPieChart(chart: PieChart) {
        // In percent mode the chart shows each entry as a share of the sum of all entries, so the
        // values built in presentPieChart only need to be proportional.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)

        chart.dragDecelerationFrictionCoef = 0.95f

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)

        // The hole radius is a percent of the chart radius, so the ring is 30 percent of the
        // radius thick.
        chart.holeRadius = 70f

        chart.setDrawCenterText(true)

        // add a selection listener
        chart.setOnChartValueSelectedListener(this)

        // entry label styling
        chart.setEntryLabelColor(Color.BLACK)
        chart.setEntryLabelTextSize(12f)

        chart.legend.isEnabled = false
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(nutritionMacrosReceiver)
        }
    }

    /**
     * Selecting or clearing a slice has no effect; both callbacks are here only to satisfy
     * OnChartValueSelectedListener.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    fun presentSummary(nutritionSummary: NutritionInfo?) {
        // The placeholder shows when the info is null or has no summary; a null target alone still
        // draws the charts, with the target values sent as "0".
        if (nutritionSummary?.summary == null) {
            binding.nutritionChart.visibility = View.GONE
            binding.pieChart.visibility = View.GONE

            binding.placeholder.visibility = View.VISIBLE
        } else {
            presentPieChart(nutritionSummary.summary)

            binding.nutritionChart.update(
                nutritionSummary.summary?.protein ?: "0",
                nutritionSummary.target?.protein ?: "0",
                nutritionSummary.summary?.totalCarbs ?: "0",
                nutritionSummary.target?.totalCarbs ?: "0",
                nutritionSummary.summary?.fat ?: "0",
                nutritionSummary.target?.fat ?: "0",
                nutritionSummary.summary?.kcal ?: "0",
                nutritionSummary.target?.kcal ?: "0")

            binding.nutritionChart.visibility = View.VISIBLE
            binding.pieChart.visibility = View.VISIBLE

            binding.placeholder.visibility = View.GONE
        }
    }

    private fun presentPieChart(nutritionSummary: NutritionSummary?) {
        val chart = binding.pieChart

        val entries = mutableListOf<PieEntry>()
        val colorList = mutableListOf<Int>()
        // The summary fields are strings, so a non-numeric value throws NumberFormatException here
        // or in toFloat below.
        val total = nutritionSummary?.kcal?.toFloat() ?: 0f

        // share of total kcal: fat gives 9 kcal per gram, protein and carbs 4
        context?.let { ctx ->
            nutritionSummary?.fat?.let {
                // Example: fat 10 g, protein 25 g, carbs 50 g and kcal 390 give 90/390, 100/390
                // and 200/390, so about 23, 26 and 51 percent. Each entry is added with its color
                // in the same order, because colors are matched to slices by index.
                entries.add(0, PieEntry(it.toFloat() * 9 / total))
                colorList.add(ctx.getResourceColor(R.color.fats))
            }
            nutritionSummary?.protein?.let {
                entries.add(PieEntry(it.toFloat() * 4 / total))
                colorList.add(ctx.getResourceColor(R.color.protein))
            }
            nutritionSummary?.totalCarbs?.let {
                entries.add(PieEntry(it.toFloat() * 4 / total))
                colorList.add(ctx.getResourceColor(R.color.carbs))
            }
        }

        val dataSet = PieDataSet(entries, "")

        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 2f
        dataSet.selectionShift = 5f

        dataSet.colors = colorList

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(0f)
        data.setValueTextColor(Color.WHITE)
        chart.setData(data)

        // undo all highlights
        chart.highlightValues(null)

        val kcal = nutritionSummary?.kcal ?: "0"

        chart.setCenterTextSize(resources.getDimension(R.dimen.text_xsmall))
        // The kcal value is floored before rounding, so 1234.7 shows as 1234 above a grey "kcal"
        // label.
        chart.setCenterText(Html.fromHtml("<b>" + floor(kcal.toDouble()).roundToLong() + "</b><br><span style=\"color:#9CA3AF; font-size:8sp\">kcal</span>"))

        // Redraws the chart with the new data and the new center text.
        chart.invalidate()
    }

}

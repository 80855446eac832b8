/*
 * Draws four horizontal progress bars for protein, carbs, fats and calories against their goals,
 * with fixed marker views at 50%, 75%, 100% and 125% of a scale equal to 70% of the screen width.
 * onCreated places the markers and then calls update with sample values that put each bar on one
 * marker. update parses the string arguments and passes each macro to setupChartItem.
 * setupChartItem sizes the bar, chooses where the value text goes, and adds a dark overflow
 * segment once a value passes its goal.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.norbevia.app.R
import com.norbevia.app.databinding.MacrosDiagramViewBinding
import com.norbevia.app.databinding.MacrosItemDiagramBinding
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.DimensionUtil
import com.norbevia.app.presentation.util.extension.getResourceColor
import kotlin.math.floor
import kotlin.math.roundToLong

class NutritionMacrosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<MacrosDiagramViewBinding>(context, attrs, defStyleAttr) {

    /**
     * The layout inflated into viewBinding by BaseView.
     */
    override val layoutId: Int = R.layout.macros_diagram_view

    private val dimensions: DimensionUtil = DimensionUtil()
    private val defaultUnit: String = "g"

    override fun onCreated() {
        viewBinding.halfDivider.label.text = "50%"
        viewBinding.mediumDivider.label.text = "75%"
        viewBinding.fullDivider.label.text = "100%"
        viewBinding.plusFullDivider.label.text = "125%"

        // This is the width that stands for 100% of a goal. It is the same 0.7 factor that
        // setupChartItem uses, so bars and markers share one scale. For example, a screen 1000 px
        // wide gives 700.
        val totalWidth: Int = (dimensions.screenRectPx.width() * 0.7).toInt()

        setupIndicator(viewBinding.halfDivider.root, (totalWidth / 2) + (totalWidth * 0.045).toInt())
        setupIndicator(viewBinding.mediumDivider.root, (totalWidth * 0.75).toInt() + (totalWidth * 0.045).toInt())
        setupIndicator(viewBinding.fullDivider.root, (totalWidth * 1.0).toInt() + (totalWidth * 0.034).toInt())
        setupIndicator(viewBinding.plusFullDivider.root, (totalWidth * 1.25).toInt() + (totalWidth * 0.034).toInt())

        // These sample ratios are 0.5, 0.75, 1.0 and 1.25, so until real data arrives each bar
        // ends at one of the four markers.
        update("0.5", "1", "0.75", "1", "1.0", "1", "1.25", "1")
    }

    override fun onDestroying() {}

    /**
     * Every argument is parsed with toFloat. A non-numeric string throws NumberFormatException
     * before or during drawing.
     */
    fun update(
        protein: String,
        proteinGoal: String,
        carbs: String,
        carbsGoal: String,
        fats: String,
        fatsGoal: String,
        calories: String,
        caloriesGoal: String
    ) {
        setupChartItem(
            viewBinding.protein,
            defaultUnit,
            context.getResourceColor(R.color.protein),
            context.getResourceColor(R.color.proteinDark),
            context.getText(R.string.nutrition_diagram_protein).toString(),
            protein.toFloat(),
            proteinGoal
        )

        setupChartItem(
            viewBinding.carbs,
            defaultUnit,
            context.getResourceColor(R.color.carbs),
            context.getResourceColor(R.color.carbsDark),
            context.getText(R.string.nutrition_diagram_carbs).toString(),
            carbs.toFloat(),
            carbsGoal
        )

        setupChartItem(
            viewBinding.fats,
            defaultUnit,
            context.getResourceColor(R.color.fats),
            context.getResourceColor(R.color.fatsDark),
            context.getText(R.string.nutrition_diagram_fats).toString(),
            fats.toFloat(),
            fatsGoal
        )

        // An empty unit is passed, so calories show only the numbers.
        setupChartItem(
            viewBinding.calories,
            "",
            context.getResourceColor(R.color.calories),
            context.getResourceColor(R.color.caloriesDark),
            context.getText(R.string.nutrition_diagram_calories).toString(),
            calories.toFloat(),
            caloriesGoal
        )
    }

    /**
     * With a null goal the percentage stays 0. The bar then gets zero width and the percentage and
     * value texts are left as they were.
     */
    private fun setupChartItem(viewBinding: MacrosItemDiagramBinding, unit: String, color: Int, darkColor: Int, content: String, currentValue: Float, goal: String?) {
        val screenWidth: Int = dimensions.screenRectPx.width()

        val layoutParams: ViewGroup.LayoutParams = viewBinding.linearLayout3.layoutParams

        var percentage: Float = 0f
        var value: String? = null
        viewBinding.label.text = content

        if (goal != null) {
            // A goal of "0" makes this Infinity, or NaN when the current value is also 0.
            percentage = currentValue / goal.toFloat()
            val normalizedPercentage: Int = (percentage * 100).toInt()
            viewBinding.percentual.text = "$normalizedPercentage%"
            viewBinding.percentual.setTextColor(color)
            // floor followed by roundToLong drops the fraction, so 72.9 shows as 72. For example,
            // 150 and 100 give "150/100 g".
            value = ("${floor(currentValue.toDouble()).roundToLong()}" +
                    "/${floor(goal.toDouble()).roundToLong()} $unit")

            // At 40% or less the bar is too short to hold the text. The value then moves to
            // sideValue in the macro colour. For example, 30 of 100 gives 30%, which goes to the
            // side.
            if (normalizedPercentage <= 40) {
                viewBinding.sideValue.text = value
                viewBinding.sideValue.setTextColor(color)
                viewBinding.value.visibility = View.GONE
                viewBinding.sideValue.visibility = View.VISIBLE
            } else {
                viewBinding.value.text = value
                viewBinding.sideValue.visibility = View.GONE
                viewBinding.value.visibility = View.VISIBLE
            }
        }

        var totalLayoutWidth: Int = (screenWidth * 0.7 * percentage).toInt()
        // Written as a negated comparison, so NaN also takes the clamped width. For example, 1.5
        // on a 1000 px screen would be 1050 px and is capped at 875 px.
        if (!(percentage <= 1.25)) {
            totalLayoutWidth = (screenWidth * 0.7 * 1.25).toInt()
        }
        layoutParams.width = totalLayoutWidth

        viewBinding.linearLayout3.layoutParams = layoutParams
        viewBinding.linearLayout3.backgroundTintList = ColorStateList.valueOf(color)

        // Past the goal, a dark inner segment is shown. Its width is the bar width minus 68% of
        // the screen. For example, 875 − 680 = 195 px.
        if (percentage * 100 > 100) {
            val darkPartLayoutParams: ViewGroup.LayoutParams = viewBinding.internalProgress.layoutParams
            darkPartLayoutParams.width = (totalLayoutWidth - (screenWidth * 0.68)).toInt()
            viewBinding.internalProgress.layoutParams = darkPartLayoutParams
            viewBinding.internalProgress.visibility = View.VISIBLE
            viewBinding.internalProgress.backgroundTintList = ColorStateList.valueOf(darkColor)
        } else {
            viewBinding.internalProgress.visibility = View.GONE
        }
    }


    /**
     * Only the width is changed. Reassigning layoutParams makes the view lay out again with the
     * new width.
     */
    fun setupIndicator(view: View, width: Int) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = width

        view.layoutParams = layoutParams
    }
}

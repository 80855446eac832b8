/*
 * Turns metric values and the changes between them into display text and arrow icons, using the
 * app's string and drawable resources. entriesToItems orders entries by creation time and pairs
 * each with its change from the previous one. valuesToChange keeps only the size of that change,
 * so format(change) shows the number and getIcon shows the direction.
 */
package com.norbevia.app.presentation.util.module

import android.content.Context
import android.graphics.drawable.Drawable
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.structure.model.Metric
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

class MetricFormatter(private val context: Context) {
    /**
     * Null gives the "none" string and whole numbers lose their fraction. Any other value is
     * rounded to two decimals and its trailing zeros are trimmed, so 2.5 becomes "2.50" and then
     * "2.5", and 2.456 becomes "2.46".
     */
    fun format(value: Double?, unit: String): String {
        return when {
            value == null -> {
                context.getString(R.string.metrics_value_none, unit)
            }
            value == floor(value) -> {
                context.getString(R.string.metrics_value_integer, value.toInt(), unit)
            }
            else -> {
                val valueText = "%.2f".format(value).trimEnd('0')
                context.getString(R.string.metrics_value_decimal, valueText, unit)
            }
        }
    }

    fun format(change: MetricView.Change, unit: String): String {
        return when (change) {
            is MetricView.Change.Neutral -> {
                format(null, unit)
            }
            is MetricView.Change.Decreasing -> {
                format(change.value, unit)
            }
            is MetricView.Change.Increasing -> {
                format(change.value, unit)
            }
        }
    }

    fun getIcon(change: MetricView.Change): Drawable? {
        return when (change) {
            is MetricView.Change.Neutral -> {
                null
            }
            is MetricView.Change.Decreasing -> {
                context.getDrawable(R.drawable.ic_down_arrow)
            }
            is MetricView.Change.Increasing -> {
                context.getDrawable(R.drawable.ic_up_arrow)
            }
        }
    }

    /**
     * Both branches subtract the smaller value from the larger, so Increasing and Decreasing
     * always hold a positive amount; equal values give Neutral.
     */
    private fun valuesToChange(firstValue: Double, lastValue: Double): MetricView.Change {
        return when {
            lastValue > firstValue -> {
                MetricView.Change.Increasing(lastValue - firstValue)
            }
            lastValue < firstValue -> {
                MetricView.Change.Decreasing(firstValue - lastValue)
            }
            else -> {
                MetricView.Change.Neutral
            }
        }
    }

    /**
     * Example: values 5, 7 and 6 in creation order give Neutral, Increasing(2) and Decreasing(1),
     * and the list is then reversed so the newest entry comes first.
     */
    fun entriesToItems(entries: List<Metric.Entry>): List<MetricView.Item.Entry> {
        return entries.sortedBy { it.created }.run {
            // Holds the previous entry's value and is updated in also after each item is built, so
            // the first entry finds null and stays Neutral.
            var lastValue: Double? = null
            // i counts in oldest-first order, so only the newest entry gets no divider, and after
            // the reversal that entry is at the top.
            mapIndexed { i, entry ->
                MetricView.Item.Entry(
                    origin = entry,
                    change = if (lastValue == null) {
                        MetricView.Change.Neutral
                    } else {
                        valuesToChange(lastValue!!, entry.value)
                    },
                    hasDivider = i != entries.size - 1,
                ).also { lastValue = it.origin.value }
            }
        }.reversed()
    }

    /**
     * Removes a fractional part made only of zeros, so "12.00" becomes "12"; "12.50" and "12" are
     * returned unchanged.
     */
    fun formatValue(value: String): String =
        value.let { str ->
            val i = str.indexOf('.')
            if (i == -1) value
            else if (str.subSequence(i + 1, str.length).all { it == '0' }) {
                str.subSequence(0, i).toString()
            } else value
        }

    /**
     * Rounds away from zero to at most two decimals, so 1.231 gives "1.24" and 2.0 gives "2".
     */
    fun roundNumber(value: Double): String {
        return DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.UP
        }.format(value)
    }
}

/*
 * Checks, under Robolectric, the pieces the metric screens are built from: MetricFormatter's
 * value, change and rounding output, the chart binder's axis labels, x-axis minimum and empty
 * state, and the album and photo mappers. The formatter also orders entries newest first, giving
 * each one its change against the next older entry. Each test builds its inputs directly and reads
 * results back from the formatter, the inflated chart binding or the mapped model, so no backend
 * or activity is involved.
 */
package com.norbevia.app.presentation

import android.view.LayoutInflater
import android.view.View
import com.norbevia.app.data.api.dto.model.AlbumListItemDTO
import com.norbevia.app.data.api.dto.model.AlbumPhotoDTO
import com.norbevia.app.data.api.mapper.AlbumListItemMapper
import com.norbevia.app.data.api.mapper.AlbumPhotoMapper
import com.norbevia.app.databinding.ItemMetricChartBinding
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.presentation.metric.MetricView
import com.norbevia.app.domain.presentation.metric.MetricView.Change
import com.norbevia.app.domain.structure.model.AlbumList
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.presentation.front.adapter.binder.metric.MetricChartBinder
import com.norbevia.app.presentation.util.module.MetricFormatter
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

/**
 * The rules the Data tab rests on: metric values and changes with their unit, the chart's axis
 * labels and ranges, and the album and photo mappers.
 */
@RunWith(RobolectricTestRunner::class)
class MetricRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val formatter = MetricFormatter(context)

    /**
     * Builds a local Date on the given day of one fixed month and year; clear() first zeroes
     * minutes, seconds and milliseconds, so two calls with the same arguments compare equal, which
     * the assertions below rely on.
     */
    private fun day(date: Int, hour: Int = 7) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, date, hour, 0) }.time

    @Test
    fun valuesAndChangesShowWithTheirUnitNewestFirst() {
        assertEquals("5 kg", formatter.format(5.0, "kg"))
        assertEquals("2.5 kg", formatter.format(2.5, "kg"))
        assertEquals("– kg", formatter.format(null, "kg"))
        assertEquals("0.5 %", formatter.format(Change.Decreasing(0.5), "%"))
        assertEquals("– %", formatter.format(Change.Neutral, "%"))
        assertNull(formatter.getIcon(Change.Neutral))
        // 1.231 becomes 1.24 here, so the second decimal is rounded upward rather than to the
        // nearest.
        assertEquals("1.24", formatter.roundNumber(1.231))

        // Entries are given out of date order; the expected list sorts them newest first and
        // compares each with the next older one: day 12 at 79 against day 8 at 79 gives Neutral,
        // day 8 at 79 against day 1 at 80 gives Decreasing(1.0), and the oldest has nothing to
        // compare with, so it is Neutral.
        val entries = listOf(Metric.Entry("2", 79.0, day(8)), Metric.Entry("1", 80.0, day(1)), Metric.Entry("3", 79.0, day(12)))
        assertEquals(
            listOf("3" to Change.Neutral, "2" to Change.Decreasing(1.0), "1" to Change.Neutral),
            formatter.entriesToItems(entries).map { it.origin.id to it.change }
        )
    }

    @Test
    fun theChartLabelsDatesAndValuesAndShowsTheChosenRange() {
        val metric = Metric("701", "Weight", "kg", emptyList(), emptyList())
        val tabs = BehaviorSubject.create<Int>()
        val binding = ItemMetricChartBinding.inflate(LayoutInflater.from(context))
        val values = listOf(Metric.Entry("1", 78.6, day(12)), Metric.Entry("2", 79.1, day(6)))
        val week = MetricView.Item.Chart.Tab(day(6, 0), day(13, 0))
        // The tab map holds a one-week range (day 6 to day 13 at midnight) under key 0 and a null
        // range under key 3.
        MetricChartBinder(metric, formatter, tabs).bind(binding, 0, MetricView.Item.Chart(mapOf(0 to week, 3 to null), values, 0))

        val chart = binding.chart
        // The x axis works in epoch milliseconds stored as floats, so a day's time turns back into
        // a month-and-day label.
        assertEquals("Dec 12", chart.xAxis.valueFormatter.getAxisLabel(day(12).time.toFloat(), chart.xAxis))
        // The y axis keeps two decimals: 78.615 shows as 78.62.
        assertEquals("78.62", chart.axisLeft.valueFormatter.getAxisLabel(78.615f, chart.axisLeft))
        // The left edge comes from the tab's minDate, not from the earliest data point.
        assertEquals(week.minDate.time.toFloat(), chart.xAxis.axisMinimum)
        assertEquals(2, chart.data.dataSets.single().entries.size)

        // Emitting 3 selects the tab whose range is null; the binder then hides the chart and
        // shows the empty view.
        tabs.onNext(3)
        assertEquals(View.GONE, chart.visibility)
        assertEquals(View.VISIBLE, binding.empty.visibility)
    }

    @Test
    fun albumsAndPhotosMapFromTheirAnswers() {
        assertEquals(
            AlbumList.Item("901", 2, "Front", "http://h/f.jpg"),
            AlbumListItemDTO("901", 2, "Front", "http://h/f.jpg").map(AlbumListItemMapper())
        )
        val photo = AlbumPhotoDTO("2026-12-12T07:00:00.000Z", "http://h/big.jpg", "http://h/small.jpg", 9002).map(AlbumPhotoMapper())
        assertEquals(listOf("http://h/big.jpg", "http://h/small.jpg"), listOf(photo.imageUrl, photo.thumbnailUrl))
        assertEquals(9002 to day(12), photo.measurementId to photo.created)
        // A date-only string also maps, to midnight of that day.
        assertEquals(day(12, 0), AlbumPhotoDTO("2026-12-12", "", "", 1).map(AlbumPhotoMapper()).created)
    }
}

package com.norbevia.app.domain.presentation.metric

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import io.reactivex.Observable
import java.util.Calendar
import java.util.TimeZone

/**
 * Add metric screen: a value for the metric on a chosen day.
 */
interface AddMetricView : View {

    /**
     * The metric the value is added to.
     */
    val request: Metric

    /**
     * The metric list request the screen was opened from.
     */
    val originRequest: GetMetricListRequest

    val timezone: TimeZone

    val currentCalendar: Calendar

    /**
     * Emits the day the value is entered for.
     */
    val dayTrigger: Observable<CalendarDay>

    /**
     * Emits the typed value as text.
     */
    val valueTrigger: Observable<String>

    /**
     * Each emission submits the value for the chosen day.
     */
    val submitTrigger: Observable<Unit>

    /**
     * Lets the presenter block submit until the input allows it.
     */
    fun setSubmitEnabled(enabled: Boolean)

    /**
     * Leaves the screen.
     */
    fun close()
}

/*
 * Screen for entering a value of one metric on a chosen day. It shows the metric's unit and name,
 * lets the user pick a date through a calendar dialog, and exposes text edits, submit clicks and
 * the selected day as streams for the presenter. onCreated seeds today as the day before
 * subscribing the presenter, so the BehaviorSubject replays that day to it. The presenter then
 * drives the screen back through setLoading, setSubmitEnabled and close, and unsubscribes in
 * onDestroying.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import com.norbevia.app.R
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.metric.AddMetricPresenter
import com.norbevia.app.domain.presentation.metric.AddMetricView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.timezone as contextTimezone
import com.norbevia.app.presentation.util.extension.setLoading
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.databinding.ActivityAddmetricBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import java.text.DateFormat
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.TimeZone

class AddMetricActivity: BaseActivity<ActivityAddmetricBinding>(),
    AddMetricView {

    override val activityLayout: Int
        get() = R.layout.activity_addmetric

    private val presenter: AddMetricPresenter by inject()

    private val dateFormat: DateFormat by dateFormatter(R.string.metrics_add_dateformat)

    // Parameters are read from the launching intent
    override val request: Metric
            by lazy {
                // Decoded on first access through the application's Koin container; if the
                // launching intent carries no readable Metric, that first access throws
                // NoSuchElementException rather than the activity failing at creation.
                NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                    .read(intent, Metric::class) ?: throw NoSuchElementException()
            }

    override val originRequest: GetMetricListRequest
            by lazy {
                NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                    .read(intent, GetMetricListRequest::class) ?: throw NoSuchElementException()
            }

    override val timezone: TimeZone
            by lazy { this.contextTimezone }

    /**
     * A BehaviorSubject keeps the latest day, so a subscriber attaching after setDay still
     * receives the current selection.
     */
    override val dayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()

    /**
     * Each read builds a new Calendar for the present moment; nothing is cached between calls.
     */
    override val currentCalendar: Calendar
        get() = Calendar.getInstance()

    /**
     * Lazy, so the binding is read only on first access, not while the activity is being
     * constructed.
     */
    override val valueTrigger: Observable<String>
        by lazy {
            binding.valueContainer.itemContent.textChangesString()
        }

    private var day: CalendarDay? = null

    override val submitTrigger: Observable<Unit>
        by lazy {
            binding.submit.clicks()
        }

    override fun onCreated() {
        // Starting with today gives dayTrigger an initial value and gives the date click handler
        // the non-null day it asserts with !!.
        setDay(CalendarDay.current())
        binding.dateContainer.itemLabel.setText(R.string.metrics_header_date)
        binding.valueContainer.itemLabel.text = request.unit
        binding.valueContainer.itemContent.text.clear()
        binding.valueContainer.itemContent.setHintTextColor(getColor(R.color.text_gray_400))
        binding.valueContainer.itemContent.setHint(R.string.metrics_add_value)

        binding.toolbarView.configure(
            ToolbarType.Compact,
            String.format(
                getString(R.string.metrics_add_value_title),
                request.name
            ),
            ::onBackPressed
        )
        binding.valueContainer.itemDivider.visibility = View.INVISIBLE

        binding.dateContainer.itemContent.setOnClickListener {
            // The dialog opens on the currently selected day, and its callback routes the picked
            // day through setDay so the label and dayTrigger stay in step.
            val dialog = CalendarDialog(this, this.day!!) {
                this.setDay(it)
            }

            dialog.show()

            val current = CalendarDay.current()
            // A fresh current day is computed on each click, and the range is applied to the
            // dialog after show(), with null as its first bound.
            dialog.setRange(CalendarView.Range(null, current))
        }

        // Subscribing last means every trigger exists and the first day is already emitted when
        // the presenter attaches.
        presenter.subscribe(this)
    }

    private fun setDay(value: CalendarDay?) {
        day = value

        binding.dateContainer.itemContent.text = dateFormat.format(value?.toDate(timezone))
        // Only non-null days are emitted, so the stream never carries null even though the field
        // is cleared for a null value.
        if (value != null) dayTrigger.onNext(value)
    }

    override fun onDestroying() {
        // Pairs with the subscribe call in onCreated.
        presenter.unsubscribe(this)
    }

    /**
     * While loading, the indicator shows beside the button's own loading state and both inputs are
     * disabled, so the date and value cannot change during a submission.
     */
    override fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
        binding.submitIndicator.setVisibility(if (loading) View.VISIBLE else View.GONE)

        binding.dateContainer.itemContent.isEnabled = !loading
        binding.valueContainer.itemContent.isEnabled = !loading
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submit.isEnabled = enabled
    }

    override fun close() {
        finish()
    }
}

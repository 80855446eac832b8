/*
 * Lets the user set a date and time for a photo before submitting it as a metric. The activity
 * serves as the PhotoMetricView: it reads the PhotoMetric and GetAlbumListRequest from the
 * launching intent, pushes date and time strings into behavior subjects as the user picks them,
 * and exposes the value text and submit clicks as observables. The presenter subscribes at the end
 * of onCreated, once every trigger has a first value, and unsubscribes in onDestroying. It drives
 * the button through setSubmitEnabled and ends the screen through close.
 */
package com.norbevia.app.presentation.front.activity

import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.AddPhotoMetricActivityBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.metric.AddPhotoMetricPresenter
import com.norbevia.app.domain.presentation.metric.PhotoMetric
import com.norbevia.app.domain.presentation.metric.PhotoMetricView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.extension.timezone
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone
import org.koin.android.ext.android.inject

class AddPhotoMetricActivity : BaseActivity<AddPhotoMetricActivityBinding>(), PhotoMetricView {
    private val presenter: AddPhotoMetricPresenter by inject()
    private val dateFormat: Lazy<DateFormat> = dateFormatter(R.string.metrics_add_dateformat)

    /**
     * Assigning day rewrites the date label and emits the day to dayTrigger. A null day emits
     * nothing.
     */
    private var day: CalendarDay? = null
        set(value) {
            field = value
            binding.dateContainer.itemContent.text = dateFormat.value.format(value?.toDate(timezone))
            value?.let { dayTrigger.onNext(it) }
        }

    override val request: PhotoMetric? by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(intent, PhotoMetric::class)
    }
    override val originRequest: GetAlbumListRequest? by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(intent, GetAlbumListRequest::class)
    }
    // Resolved through the Context extension, not this property
    override val timezone: TimeZone by lazy { (this as Context).timezone }
    /**
     * A fresh Calendar is built on each read, so it holds the moment of the call, not the moment
     * the screen opened.
     */
    override val currentCalendar: Calendar
        get() = Calendar.getInstance()
    /**
     * Behavior subjects replay their latest value, so values emitted in onCreated before
     * presenter.subscribe still reach the presenter.
     */
    override val dayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val dateTrigger: BehaviorSubject<String> = BehaviorSubject.create()
    override val timeTrigger: BehaviorSubject<String> = BehaviorSubject.create()

    override val valueTrigger: Observable<String> by lazy { binding.valueContainer.itemContent.textChangesString() }

    override val submitTrigger: Observable<Unit> by lazy { binding.submit.clicks() }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.upload_photo_title),
                null, { close() }, R.drawable.icon_close)
        // This runs the day setter, which seeds dayTrigger and formats the label. The next lines
        // then replace that label text with the ApiDates format.
        day = CalendarDay.current()

        binding.dateContainer.itemLabel.setText(getString(R.string.metrics_header_date))
        binding.dateContainer.itemContent.setText(ApiDates.currentDateFormatted())
        binding.valueContainer.itemLabel.setText(getString(R.string.photo_metrics_time_header))
        binding.valueContainer.itemContent.setHint(getString(R.string.metrics_add_value))
        binding.submit.setText(getString(R.string.submit_photo_button))
        binding.valueContainer.itemDivider.setVisibility(View.INVISIBLE)

        val currentTime = ApiDates.currentTime()
        binding.valueContainer.itemContent.text = currentTime
        // The API form appends ":00Z" to the displayed time.
        timeTrigger.onNext("$currentTime:00Z")

        dateTrigger.onNext(CalendarDay(Calendar.getInstance()).toDateString())

        binding.dateContainer.itemContent.setOnClickListener {
            // The dialog opens on day. A picked date updates only dateTrigger and the label, not
            // day or dayTrigger, so the dialog reopens on the first day.
            val dialog = CalendarDialog(this, day!!) {
                dateTrigger.onNext(it.toDateString())
                binding.dateContainer.itemContent.setText(ApiDates.formatDateWithDayYear(it.toDate()))
            }
            dialog.show()
            // The range has no start and ends at today. It is applied after show().
            dialog.setRange(CalendarView.Range(null, CalendarDay.current()))
        }
        binding.valueContainer.itemContent.isClickable = true
        // The value field doubles as the time field, opening a picker instead of taking typed
        // input.
        binding.valueContainer.itemContent.setOnClickListener {
            val timePicker: TimePickerDialog
            // The picker starts at the current hour and minute in 12-hour mode. Picking 9:05 emits
            // "09:05:00Z" and shows "09:05".
            timePicker = TimePickerDialog(this, { view, hourOfDay, minute ->
                timeTrigger.onNext(String.format("%02d:%02d:00Z", hourOfDay, minute))
                binding.valueContainer.itemContent.text = String.format("%02d:%02d", hourOfDay, minute)
            }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false)

            timePicker.show()
        }

        // The base64 field of the request is read as a file path for the preview image.
        Glide.with(this)
            .asBitmap()
            .load(File(request?.base64 ?: ""))
            .centerCrop()
            .into(binding.metricPreview)

        // Subscribing last ensures the bindings and seeded triggers exist before the presenter
        // reads them.
        presenter.subscribe(this)
    }

    /** Called before the activity is destroyed. */
    override fun onDestroying() {
        // This pairs with the subscribe call in onCreated.
        presenter.unsubscribe(this)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submit.isEnabled = enabled
    }

    override fun close() {
        finish()
    }

    override val activityLayout: Int
        get() {
            return R.layout.add_photo_metric_activity
        }

}

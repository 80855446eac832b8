/*
 * A date strip with previous, current and next buttons that turns taps into selection events for a
 * DatesPresenter and displays the items and dialogs it receives through the DatesView methods. The
 * init block reads a styled attribute to choose the display type and the date formatter. onCreated
 * joins the three click streams into selectionTrigger and then subscribes the presenter, and
 * onDestroying detaches it again. Days picked in the calendar dialog go out through
 * changeDayTrigger.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isInvisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewSimplifiedDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.timezone
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.standalone.inject

class SimplifiedDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ViewSimplifiedDatesBinding>(context, attrs, defStyleAttr), DatesView {

    // region fields
    override val layoutId = R.layout.view_simplified_dates
    override var dayListener: ((CalendarDay) -> Unit)? = null

    /**
     * BehaviorSubjects replay their latest value to new subscribers, so a late subscriber still
     * receives the most recent selection, day or range.
     */
    override val selectionTrigger: BehaviorSubject<DatesView.Selection> = BehaviorSubject.create<DatesView.Selection>()
    override val changeDayTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create<CalendarDay>()
    override val changeRangeTrigger: BehaviorSubject<CalendarView.Range> = BehaviorSubject.create<CalendarView.Range>()
    /**
     * The timezone is read once, when the view is constructed.
     */
    override val timezone: TimeZone = context.timezone

    private val presenter: DatesPresenter by inject()
    // endregion

    var type = Type.DEFAULT
    // region custom variables
    private var dateFormatSimplified: Lazy<DateFormat>? = null
    // endregion

    init {
        // If attrs is null or the styled array is empty, dateFormatSimplified stays null, and
        // setItems never sets the current date text.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SimplifiedDatesView).apply {
                if (length() > 0) {
                    // The first styled value is compared with the lowercase enum names, so
                    // "inline" selects INLINE. Any other value keeps DEFAULT and uses the dates
                    // format.
                    when (getString(0).orEmpty()) {
                        Type.TASKS.name.toLowerCase(Locale.ROOT) -> {
                            dateFormatSimplified = context.dateFormatter(R.string.calendar_simplified_tasks)
                            type = Type.TASKS
                        }
                        Type.INLINE.name.toLowerCase(Locale.ROOT) -> {
                            dateFormatSimplified = context.dateFormatter(R.string.calendar_simplified_dates_format)
                            type = Type.INLINE
                        }
                        else -> dateFormatSimplified = context.dateFormatter(R.string.calendar_simplified_dates_format)
                    }
                }
            }
        }
    }

    override fun onCreated() {
        // Each button's clicks map to one Selection, so a tap on nextDate emits NEXT into
        // selectionTrigger.
        Observable.merge(
            viewBinding.previousDate.clicks().map { DatesView.Selection.PREVIOUS },
            viewBinding.currentDate.clicks().map { DatesView.Selection.CURRENT },
            viewBinding.nextDate.clicks().map { DatesView.Selection.NEXT }
        ).subscribe(selectionTrigger)

        // Click wiring happens before the presenter subscribes, so selectionTrigger is already fed
        // when the presenter attaches.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        // Picking a day in the dialog pushes that day straight into changeDayTrigger.
        CalendarDialog(
            context = context,
            selection = selection,
            onSelection = changeDayTrigger::onNext
        ).also {
            it.show()
            // The range is applied after show() has been called.
            it.setRange(range)
        }
    }

    override fun setItems(previous: DatesView.Item?, current: DatesView.Item?, next: DatesView.Item?) {

        viewBinding.previousDate.apply {
            // A null item makes its button INVISIBLE, so the button keeps its space and the other
            // buttons don't shift.
            isInvisible = previous == null
        }

        viewBinding.currentDate.apply {
            isInvisible = current == null
        }

        viewBinding.nextDate.apply {
            isInvisible = next == null
        }

        // INLINE removes the side buttons with GONE whatever items arrive, and stretches the
        // current date to full width, aligned right.
        if(type == Type.INLINE) {
            viewBinding.previousDate.visibility = View.GONE
            viewBinding.nextDate.visibility = View.GONE
            viewBinding.currentDate.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            viewBinding.currentDate.gravity = Gravity.RIGHT
            viewBinding.currentDate.setTextColor(context.getColor(R.color.text_gray_600))
        }

        // Only the current button gets text here. Its day is formatted in the context's timezone.
        current?.let {
            dateFormatSimplified?.let {
                viewBinding.currentDate.text = it.value.format(current.day.toDate(context.timezone))
            }
        }

    }

    // region usual methods
    private fun stringify(name: DatesView.Item.Name): String {
        // The when covers every Name value, so each one maps to exactly one string resource.
        return context.getString(
            when (name) {
                DatesView.Item.Name.PREVIOUS -> R.string.calendar_dates_previous
                DatesView.Item.Name.DAY -> R.string.calendar_dates_day
                DatesView.Item.Name.NEXT -> R.string.calendar_dates_next
                DatesView.Item.Name.YESTERDAY -> R.string.calendar_dates_yesterday
                DatesView.Item.Name.TODAY -> R.string.calendar_dates_today
                DatesView.Item.Name.TOMORROW -> R.string.calendar_dates_tomorrow
            }
        )
    }
    // endregion

    enum class Type {
        /**
         * TASKS and INLINE are only set from the styled attribute, and DEFAULT is the fallback
         * when it doesn't match.
         */
        TASKS, DEFAULT, INLINE
    }
}

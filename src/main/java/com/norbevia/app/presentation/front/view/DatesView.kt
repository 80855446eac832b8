/*
 * Displays a three-slot date selector (previous, current, next) and passes user input to a
 * DatesPresenter through Rx subjects. In onCreated, clicks on the three slots are merged into
 * selectionTrigger before the presenter subscribes to this view. setItems and openDialog are the
 * view's side of the domain DatesView interface: they render the slots and open a calendar dialog
 * whose picked day is emitted on changeDayTrigger. simplifiedMode swaps full labels for arrows and
 * a shorter date format. The presenter is unsubscribed in onDestroying.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewDatesBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.calendar.DatesPresenter
import com.norbevia.app.domain.presentation.calendar.DatesView.Item
import com.norbevia.app.domain.presentation.calendar.DatesView.Selection
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.front.dialog.CalendarDialog
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.getResourceColor
import com.norbevia.app.presentation.util.extension.timezone
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.util.TimeZone
import org.koin.standalone.inject

class DatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ViewDatesBinding>(context, attrs, defStyleAttr),
    com.norbevia.app.domain.presentation.calendar.DatesView {

    /**
     * Read once in onCreated for fonts and colors, and again on every setItems call, so it should
     * be set before onCreated runs for both to match.
     */
    var simplifiedMode = false
    override var dayListener: ((CalendarDay) -> Unit)? = null

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a subscriber that
     * arrives late still sees the last selection made.
     */
    override val selectionTrigger = BehaviorSubject.create<Selection>()
    override val changeDayTrigger = BehaviorSubject.create<CalendarDay>()
    override val changeRangeTrigger = BehaviorSubject.create<CalendarView.Range>()
    override val timezone: TimeZone = context.timezone
    override val layoutId = R.layout.view_dates
    private val presenter: DatesPresenter by inject()
    private val dateFormat: DateFormat by context.dateFormatter(R.string.calendar_dates_format)
    private val dateFormatSimplefied: DateFormat by
        context.dateFormatter(R.string.calendar_simplified_dates_format)

    override fun onCreated() {
        // Each slot's clicks map to its own Selection constant, and the merged stream feeds
        // selectionTrigger directly. This is wired before presenter.subscribe so the subject is
        // already connected when the presenter attaches.
        Observable.merge(
            viewBinding.datesPrevious.clicks().map { Selection.PREVIOUS },
            viewBinding.datesCurrent.clicks().map { Selection.CURRENT },
            viewBinding.datesNext.clicks().map { Selection.NEXT }
        ).subscribe(selectionTrigger)

        presenter.subscribe(this)

        if (simplifiedMode) {
            viewBinding.datesCurrentDay.setTextColor(
                context.getResourceColor(R.color.primary_default)
            )
            viewBinding.datesPreviousName.apply {
                typeface = Typeface.DEFAULT_BOLD
                textSize = context.getPointsDimension(R.dimen.text_xxlarge)
            }
            viewBinding.datesNextName.apply {
                typeface = Typeface.DEFAULT_BOLD
                textSize = context.getPointsDimension(R.dimen.text_xxlarge)
            }
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun openDialog(selection: CalendarDay, range: CalendarView.Range) {
        // The dialog's callback is changeDayTrigger::onNext, so a day chosen in the dialog goes
        // straight to that subject's subscribers.
        CalendarDialog(context, selection, changeDayTrigger::onNext).apply {
            show()
            setRange(range)
        }
    }

    override fun setItems(previous: Item?, current: Item?, next: Item?) {
        // A null item hides its slot with INVISIBLE rather than GONE, so it keeps its layout space
        // and the remaining slots do not shift.
        viewBinding.datesPrevious.visibility =
            previous?.let { View.VISIBLE } ?: View.INVISIBLE
        viewBinding.datesCurrent.visibility =
            current?.let { View.VISIBLE } ?: View.INVISIBLE
        viewBinding.datesNext.visibility =
            next?.let { View.VISIBLE } ?: View.INVISIBLE

        // In simplified mode the date line is removed (GONE) and the name becomes "<". Otherwise
        // the date is formatted in the context time zone.
        previous?.also {
            if (simplifiedMode) {
                viewBinding.datesPreviousDay.visibility = View.GONE
            } else {
                viewBinding.datesPreviousDay.text =
                    dateFormat.format(it.day.toDate(context.timezone))
            }
            viewBinding.datesPreviousName.text = when (simplifiedMode) {
                true -> "<"
                false -> it.name.stringify()
            }
        }
        current?.also {
            // The current slot keeps its date in both modes; only the format differs.
            val format = when (simplifiedMode) {
                true -> dateFormatSimplefied
                false -> dateFormat
            }

            viewBinding.datesCurrentDay.text = format.format(it.day.toDate(context.timezone))
            if (simplifiedMode) {
                viewBinding.datesCurrentName.visibility = View.GONE
            } else {
                // The localized name is inserted into the calendar_dates_selector format string
                // rather than shown bare.
                viewBinding.datesCurrentName.text = context.getString(
                    R.string.calendar_dates_selector,
                    it.name.stringify()
                )
            }
        }
        // Mirrors the previous slot, with ">" as the simplified label.
        next?.also {
            if (simplifiedMode) {
                viewBinding.datesNextDay.visibility = View.GONE
            } else {
                viewBinding.datesNextDay.text =
                    dateFormat.format(it.day.toDate(context.timezone))
            }
            viewBinding.datesNextName.text = when (simplifiedMode) {
                true -> ">"
                false -> it.name.stringify()
            }
        }
    }

    /**
     * Resolves each of the six Item.Name values to its string resource. It is used only outside
     * simplified mode.
     */
    private fun Item.Name.stringify() = context.getString(
        when (this) {
            Item.Name.PREVIOUS -> R.string.calendar_dates_previous
            Item.Name.DAY -> R.string.calendar_dates_day
            Item.Name.NEXT -> R.string.calendar_dates_next
            Item.Name.YESTERDAY -> R.string.calendar_dates_yesterday
            Item.Name.TODAY -> R.string.calendar_dates_today
            Item.Name.TOMORROW -> R.string.calendar_dates_tomorrow
        }
    )
}

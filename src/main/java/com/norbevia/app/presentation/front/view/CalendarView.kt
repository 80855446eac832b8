/*
 * Shows one month of days in a seven-column grid and exposes the user's actions as streams for a
 * CalendarPresenter obtained through Koin. onCreated sets up the RecyclerView and then subscribes
 * the presenter, and onDestroying unsubscribes it. Taps on days go from CalendarAdapter into
 * dayClickTrigger, and next and previous clicks are exposed as observables on the two arrow views.
 * In return, the presenter-facing methods set the title, the list items and the arrow state, and
 * displayItems re-checks the arrows against minDay, maxDay and currentMonth.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ViewCalendarBinding
import com.norbevia.app.domain.presentation.calendar.CalendarPresenter
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.presentation.front.adapter.CalendarAdapter
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.util.extension.locale
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Locale
import org.koin.standalone.inject

class CalendarView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : BaseView<ViewCalendarBinding>(context, attr, defStyle), com.norbevia.app.domain.presentation.calendar.CalendarView {
    override val layoutId: Int
        get() = R.layout.view_calendar

    override val locale: Locale by lazy {
        context.locale
    }

    private val presenter by inject<CalendarPresenter>()

    private var minDay: CalendarDay? = null

    private var maxDay: CalendarDay? = null

    private var currentMonth: CalendarMonth? = null

    /**
     * A BehaviorSubject hands the most recently tapped day to any subscriber that joins later.
     */
    override val dayClickTrigger = BehaviorSubject.create<CalendarDay>()

    /**
     * This is built lazily, so viewBinding is read only on first access.
     */
    override val nextMonthTrigger by lazy {
        viewBinding.calendarNext.clicks()
    }

    override val previousMonthTrigger by lazy {
        viewBinding.calendarPrevious.clicks()
    }

    override val changeDayTrigger = BehaviorSubject.create<CalendarDay>()

    override val changeMonthTrigger = BehaviorSubject.create<CalendarDay>()

    override val changeRangeTrigger = BehaviorSubject.create<com.norbevia.app.domain.presentation.calendar.CalendarView.Range>()

    override val changeStatusesTrigger = BehaviorSubject.create<com.norbevia.app.domain.presentation.calendar.CalendarView.Statuses>()

    private val adapter by lazy {
        CalendarAdapter {
            dayClickTrigger.onNext(it)
        }
    }

    /**
     * Every read returns a new Calendar set to the current moment, not a cached one.
     */
    override val currentCalendar: Calendar get() = Calendar.getInstance()

    override fun onCreated() {
        // The seven columns give one column per weekday.
        val layoutManager = GridLayoutManager(context, 7)
        viewBinding.recycler.layoutManager = layoutManager
        viewBinding.recycler.adapter = adapter
        // Returning true consumes the touches that reach the RecyclerView's own handling, which
        // keeps the grid from scrolling.
        viewBinding.recycler.setOnTouchListener { _, _ ->
            true
        }
        // The layout manager and adapter are attached before subscribing, so anything the
        // presenter pushes lands on a ready list.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setNextEnabled(enabled: Boolean) {
        viewBinding.calendarNext.isEnabled = enabled
        // The arrow's colour follows its enabled flag, with text_secondary used when it is
        // disabled.
        viewBinding.calendarNext.setResourceColor(if (enabled) R.color.text_primary else R.color.text_secondary)
    }

    override fun setPreviousEnabled(enabled: Boolean) {
        viewBinding.calendarPrevious.isEnabled = enabled
        viewBinding.calendarPrevious.setResourceColor(if (enabled) R.color.text_primary else R.color.text_secondary)
    }

    override var dayListener: ((CalendarDay) -> Unit)? = null

    override var monthListener: ((CalendarMonth) -> Unit)? = null

    override fun displayTitle(month: String, year: Int) {
        viewBinding.calendarTitle.text = context.getString(R.string.calendar_widget_title, month, year)
    }

    override fun displayItems(items: List<com.norbevia.app.domain.presentation.calendar.CalendarView.Item>) {
        adapter.setItems(items)
        // The arrows are re-evaluated after every item update, because the month being shown may
        // have changed.
        reloadRange()
    }

    private fun reloadRange() {
        val min = minDay
        val max = maxDay
        // With no current month, the arrows are left as they are.
        val month = currentMonth ?: return

        // A null bound means that side is unlimited. If maxDay falls inside currentMonth, next is
        // disabled and tinted text_tertiary, because that month is already the last one allowed.
        viewBinding.calendarNext.isEnabled = max == null || !month.contains(max)
        viewBinding.calendarNext.setResourceColor(if (viewBinding.calendarNext.isEnabled) R.color.text_primary else R.color.text_tertiary)
        viewBinding.calendarPrevious.isEnabled = min == null || !month.contains(min)
        viewBinding.calendarPrevious.setResourceColor(if (viewBinding.calendarPrevious.isEnabled) R.color.text_primary else R.color.text_tertiary)
    }
}

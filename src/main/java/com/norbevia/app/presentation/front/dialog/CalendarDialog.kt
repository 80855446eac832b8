package com.norbevia.app.presentation.front.dialog

import android.content.Context
import com.norbevia.app.R
import com.norbevia.app.databinding.DialogCalendarBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.presentation.front.base.BaseDialog

/**
 * Calendar dialog; allows manipulation with calendar.
 *
 * @property selection CalendarDay Currently selected calendar day.
 *
 * @param onSelection Function1<CalendarDay, Unit> What to do with new selected calendar day.
 * @constructor
 */
class CalendarDialog(
    context: Context,
    internal var selection: CalendarDay,
    private val onSelection: (CalendarDay) -> Unit
) : BaseDialog<DialogCalendarBinding>(
    resource = R.layout.dialog_calendar,
    context = context
) {

    /**
     * Default method.
     */
    override fun onDestroying() {}

    /**
     * Default method.
     */
    override fun onCreated() {
        // Cancel dismisses without calling onSelection, so the caller keeps its previous day.
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonToday.setOnClickListener {
            // Today reports the current day even when the calendar shows another selection.
            onSelection(CalendarDay.current())
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // Confirm reports the last day picked in the calendar, or the initial selection if
            // none was picked.
            onSelection(selection)
            dismiss()
        }
        // Posting delays the initial day push and the listener until the calendar view is laid
        // out; the listener is attached after the push, so the initial day is not written back.
        binding.calendar.post {
            binding.calendar.changeDayTrigger.onNext(selection)
            binding.calendar.dayListener = { day -> selection = day }
        }
    }

    /**
     * Manual calendar display-mode changer.
     *
     * @param range CalendarView.Range Target / wanted calendar range.
     */
    fun setRange(range: CalendarView.Range) {
        // This needs the binding, so it only works once the dialog has been created.
        binding.calendar.changeRangeTrigger.onNext(range)
    }
}

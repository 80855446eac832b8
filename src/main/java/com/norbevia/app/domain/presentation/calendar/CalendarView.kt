/*
 * Declares the contract for a month calendar screen: the view provides its locale, current
 * calendar and user-event streams, and receives a title, a flat item list and navigation
 * enablement to render.
 */
package com.norbevia.app.domain.presentation.calendar

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.CalendarMonth
import com.norbevia.app.domain.structure.model.TaskStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Locale

interface CalendarView : View {

  companion object {
    const val daysInWeek = 7
  }

  var dayListener: ((CalendarDay) -> Unit)?
  var monthListener: ((CalendarMonth) -> Unit)?

  val locale: Locale
  val currentCalendar: Calendar

  fun displayTitle(month: String, year: Int)
  fun displayItems(items: List<Item>)

  fun setPreviousEnabled(enabled: Boolean)
  fun setNextEnabled(enabled: Boolean)

  val dayClickTrigger : Observable<CalendarDay>
  /**
   * These BehaviorSubjects keep their latest value, so a new subscriber immediately gets the last
   * day, range or statuses pushed.
   */
  val changeMonthTrigger : BehaviorSubject<CalendarDay>
  val changeDayTrigger : BehaviorSubject<CalendarDay>
  val previousMonthTrigger : Observable<Unit>
  val nextMonthTrigger : Observable<Unit>
  val changeRangeTrigger : BehaviorSubject<Range>
  val changeStatusesTrigger : BehaviorSubject<Statuses>

  /**
   * Either bound may be null.
   */
  data class Range(val minDay: CalendarDay?, val maxDay: CalendarDay?)
  data class Statuses(val items: Map<CalendarDay, TaskStatus>)

  sealed class Item {
    data class WeekDay(val name: String) : Item()
    // The flags are a list, so one day may carry several, such as TODAY and SELECTED.
    data class MonthDay(val origin: CalendarDay, val flags: List<Flag>) : Item()
  }

  enum class Flag {
    TODAY, SELECTED, OUT_OF_MONTH, OUT_OF_RANGE, STATUS_DONE, STATUS_UNDONE, STATUS_UNKNOWN
  }
}

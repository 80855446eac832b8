/*
 * Defines what a progress screen must offer to the code that drives it. The screen exposes Rx
 * Observable streams for user actions: reload, program selection and change, calendar moves, entry
 * clicks and streak sharing. It also offers read-only context such as the request, view type, user
 * type, calendar, time zone and locale. The driving code replies through the display methods,
 * which push a list of Item rows, program details, calendar updates, a history request or share
 * content.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TaskStatus
import com.norbevia.app.domain.structure.request.GetProgressRequest

import io.reactivex.Observable

import java.util.Locale
import java.util.TimeZone

interface ProgressView : View {

    /**
     * Nullable, so a caller must handle a screen that has no request.
     */
    val request : GetProgressRequest?

    val type : ProgressViewType

    val userType : UserType

    val shareStreaks : Observable<Item.Streak>

    val programSelectedTrigger : Observable<ProgressSummary.Programs>

    val reloadTrigger : Observable<ProgressSummary>

    val programChangeTrigger : Observable<CurrentProgram?>

    val calendarTrigger : Observable<ProgressCalendar>

    val entryClickTrigger : Observable<Item.Entry>

    val currentCalendar : java.util.Calendar

    val timezone : TimeZone

    val locale : Locale

    val programDetails : Item.ProgramDetailsData?

    fun displayItems(items : List<Item>)

    fun showProgramDetails(program : Item.ProgramDetailsData)

    fun dispatchCalendarUpdate(data : ProgressCalendar?)

    fun openHistory(request : ProgressHistoryRequest)

    fun displayShareContent(content : ContentToShare)

    fun configureImpersonate()

    /**
     * Sealed, so a `when` over Item can cover every row kind; Calendar and ProgramSelector are
     * data-free singletons.
     */
    sealed class Item {
        data class Header(val month : String) : Item()
        object Calendar : Item()
        data class EmptyItem(val type : ProgressViewType, val programType : CurrentProgram? = null) : Item()
        data class Streak(val result : Int) : Item()
        // Does not extend Item, so it cannot go into the list passed to displayItems.
        data class EntryDay(val day : CalendarDay, val status : TaskStatus?)
        data class Program(val data : ProgressSummary.Programs) : Item()
        data class PastProgram(val data : ProgressSummary.Programs) : Item()
        object ProgramSelector : Item()
        // Unlike the other rows that carry data, this is not a data class, so two instances are
        // equal only if they are the same object.
        class ProgramHeader(val data : ProgressSummary.ProgressItem) : Item()
        data class Entry(val data : ProgressSummary.ProgressItem, val type : EntryType) : Item()
        // Also not an Item: it pairs a program with its calendar for showProgramDetails and
        // programDetails, not for the list.
        data class ProgramDetailsData(val program : ProgressSummary.Programs, val programCalendar : ProgressCalendar)
    }
}

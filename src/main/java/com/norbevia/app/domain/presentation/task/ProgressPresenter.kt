/*
 * Drives a progress screen that shows either streak entries or program lists, turning view
 * triggers into operation calls and pushing item lists back to the view. onSubscribed keeps four
 * BehaviorSubjects as shared state: the selected calendar span, the active-or-past program choice,
 * the latest summary and the impersonated client. Later triggers read these through .value. In
 * program-detail mode it only renders the program passed in. Otherwise it seeds the span and
 * choice, and the reload and program-change triggers fetch community permissions before
 * refreshProgress builds items through listToItems.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ContentType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest
import com.norbevia.app.domain.structure.request.LocalObjectQuery
import com.norbevia.app.domain.structure.request.ShareMemberStreakRequest

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each injected operation is started with runWith(view, ...), and each resulting subscription is
 * tied to the view through disposedBy.
 */
class ProgressPresenter(
    private val getProgressOperation: Operation<GetProgressSummaryRequest, ProgressSummary>,
    private val fetchAndPersistStreaksImage: Operation<ShareMemberStreakRequest, DownloadedImage>,
    private val getUserProfile: Operation<Unit, UserProfile>,
    private val getImpersonatedUser: Operation<Unit, Client>,
    private val hasImpersonatedProfile: Operation<LocalObjectQuery, Boolean>,
    private val getCommunityPermissionOperation : Operation<Unit, PermissionList>
) : Presenter<ProgressView>() {
    override fun onSubscribed(view: ProgressView) {
        val calendarSubject = BehaviorSubject.create<ProgressCalendar>()
        val programSubject = BehaviorSubject.create<CurrentProgram>()
        val summarySubject = BehaviorSubject.create<ProgressSummary>()
        val currentlyImpersonatedUser = BehaviorSubject.create<Client>()

        // The impersonated client is loaded only when a local "Client" object exists. The lookup
        // is asynchronous, so an entry click that arrives before it emits finds
        // currentlyImpersonatedUser empty.
        hasImpersonatedProfile.invoke(LocalObjectQuery("Client")).runWith(view, true, false, false)
            .map { hasImpersonatedClient ->
                if (hasImpersonatedClient) {
                    getImpersonatedUser.invoke(Unit).runWith(view, true, false, false)
                        .map { currentlyImpersonatedUser.onNext(it) }.subscribe().disposedBy(view)
                }
            }.subscribe().disposedBy(view)

        view.entryClickTrigger
            .map { it }
            .subscribe { entry ->
            getUserProfile.invoke(Unit)
                .runWith(view, true, false, false)
                .map { it }
                .subscribe { profile ->
                    val id = if (view.userType == UserType.CLIENT) {
                        profile.id
                    } else {
                        currentlyImpersonatedUser.value?.id
                    }
                    val request = ProgressHistoryRequest(
                        userId = id ?: "",
                        title = entry.data.title,
                        type = entry.type,
                        startDate = resolveTimeSpan(calendarSubject.value),
                        endDate = resolveTimeSpan(),
                        organizationId = profile.organizationId
                    )
                    view.openHistory(request)
                }.disposedBy(view) } .disposedBy(view)
        // In detail mode the calendar comes from the passed details and no reload, share or
        // program-change triggers are wired.
        if (view.type == ProgressViewType.PROGRAM_DETAIL) {
            view.programDetails?.programCalendar?.let { calendarSubject.onNext(it) }
            view.programDetails?.program?.let { program ->
                getCommunityPermissionOperation.invoke(Unit).runWith(view, true, false, false)
                    .map {
                        // The items are built only after permissions arrive, so a workouts entry
                        // appears only when workouts are enabled.
                        view.displayItems(listProgram(program, it.isWorkoutsEnabled))
                    }.subscribe().disposedBy(view)
            }
        } else {
            view.calendarTrigger
                .subscribe {
                    calendarSubject.onNext(it)
                    // The new span is stored for later history requests and is also passed back to
                    // the view.
                    view.dispatchCalendarUpdate(it)
                }
                .disposedBy(view)

            // These seeds come before any trigger reads .value. programSelectedTrigger below
            // depends on the calendar seed for its !! in this branch.
            calendarSubject.onNext(ProgressCalendar.WEEK)
            programSubject.onNext(CurrentProgram.ACTIVE)
            // Each reload emission is a summary that is rendered as-is. refreshProgress also
            // caches it in summarySubject.
            view.reloadTrigger.map {
                getCommunityPermissionOperation.invoke(Unit).runWith(view, true, false, false)
                    .map { permissionList ->
                        refreshProgress(view, it, summarySubject, programSubject.value, permissionList.isWorkoutsEnabled)
                    }.subscribe().disposedBy(view)
            }.subscribe().disposedBy(view)

            // The emitted streak value is ignored. Sharing always uses the signed-in profile's id,
            // never the impersonated client's.
            view.shareStreaks.map { streak ->
                getUserProfile.invoke(Unit).runWith(view, true, false, false)
                    .map { it }
                    .subscribe { user ->
                        fetchAndPersisStreaks(view, user.id, user.organizationId)
                    }.disposedBy(view)

            }.subscribe().disposedBy(view)

            view.programChangeTrigger.map { current ->
                programSubject.onNext(current)
                // The program choice is stored first so refreshProgress reads it. The view
                // re-renders from the cached summary without refetching, and only if a reload has
                // already produced one.
                summarySubject.value?.let { summary ->
                    getCommunityPermissionOperation.invoke(Unit)
                        .runWith(view, true, false, false).map { permissionList ->
                            refreshProgress(view, summary, summarySubject, programSubject.value, permissionList.isWorkoutsEnabled)
                        }.subscribe().disposedBy(view)
                }
                // The map lambda must return a value, and the emission itself carries nothing.
                Unit
            }.subscribe().disposedBy(view)

            view.programSelectedTrigger.map {
                val data = ProgressView.Item.ProgramDetailsData(
                    program = it,
                    programCalendar = calendarSubject.value!!
                )
                view.showProgramDetails(data)
            }.subscribe().disposedBy(view)
        }
    }

    /**
     * Loading is cleared on both success and error. An image with a null path shows nothing but
     * still clears loading.
     */
    internal fun fetchAndPersisStreaks(view: ProgressView, id: String, organizationId: Int?) {
        view.setLoading(true)
        fetchAndPersistStreaksImage.invoke(ShareMemberStreakRequest(id, organizationId)).runWith(view, true)
            .map { persistedImage ->
                persistedImage.path?.let { path ->
                    view.displayShareContent(ContentToShare(
                        content = path,
                        type = ContentType.IMAGE
                    ))
                }
            }.doOnError {
                view.setLoading(false)
            }.subscribe {
                view.setLoading(false)
            }.disposedBy(view)
    }

    internal fun refreshProgress(view: ProgressView, progress: ProgressSummary, programs : BehaviorSubject<ProgressSummary>, currentProgram: CurrentProgram?, hasWorkoutsEnabled: Boolean) {
        val itemsList = listToItems(view.type, progress, currentProgram, hasWorkoutsEnabled)
        // The header goes to index 0, and a positive streak is then inserted ahead of it. A streak
        // of 3 gives [Streak(3), Calendar, entries...], while a streak of 0 gives [Calendar,
        // entries...].
        itemsList.add(0, if (view.type == ProgressViewType.STREAKS) ProgressView.Item.Calendar else ProgressView.Item.ProgramSelector)

        if (view.type == ProgressViewType.STREAKS && progress.streak > 0) {
            itemsList.add(0, ProgressView.Item.Streak(progress.streak))
        }
        // The summary is cached so a later program change can rebuild the list from it.
        programs.onNext(progress)
        view.displayItems(itemsList)
    }

    private fun listToItems(type: ProgressViewType, summary: ProgressSummary, currentProgram: CurrentProgram?, hasWorkoutsEnabled: Boolean): MutableList<ProgressView.Item> {

        val items = mutableListOf<ProgressView.Item>()
        if (type == ProgressViewType.STREAKS) {

            // In streak mode, workouts come first and only when enabled, followed by one entry for
            // each action in order.
            if(hasWorkoutsEnabled) {
                summary.workouts?.let { items.add(ProgressView.Item.Entry(data = it, type = EntryType.WORKOUTS)) }

            }
            summary.actions?.forEach { ProgressView.Item.Entry(data = it, type = EntryType.ACTIONS).let { data -> items.add(data) } }
        } else {
            if (currentProgram == CurrentProgram.ACTIVE) {
                summary.currentPrograms?.map { ProgressView.Item.Program(it) }?.let { items.addAll(it) }
                // The empty placeholder appears only when currentPrograms exists and is empty. A
                // null list yields no items, and past programs never get a placeholder.
                if (summary.currentPrograms?.isEmpty() == true) {
                    items.add(ProgressView.Item.EmptyItem(type = type, programType = currentProgram))
                }
            } else {
                summary.pastPrograms?.map { ProgressView.Item.PastProgram(it) }?.let { items.addAll(it) }
            }
        }
        return items
    }

    private fun listProgram (program: ProgressSummary.Programs, isWorkoutEnabled: Boolean): MutableList<ProgressView.Item> {
        val items = mutableListOf<ProgressView.Item>()
        // Items are ordered as the compliance header, then workouts when enabled, then one entry
        // for each action.
        program.programCompliance?.let { items.add(ProgressView.Item.ProgramHeader(it)) }
        if(isWorkoutEnabled) {
            program.workoutsCompliance?.let { items.add(ProgressView.Item.Entry(it, EntryType.WORKOUTS)) }
        }
        program.actionCompliance?.forEach { items.add(ProgressView.Item.Entry(it, EntryType.ACTIONS)) }
        return items
    }

    internal fun resolveTimeSpan(calendarInfo: ProgressCalendar? = null): String {
        val calendar = Calendar.getInstance()
        calendarInfo?.let {
            // The span's value counts days backward from now, so a value of 7 gives the date seven
            // days earlier.
            calendar.add(Calendar.DAY_OF_MONTH, -it.value)
        }

        // Dates are formatted in UTC as yyyy-MM-dd with a US locale, which keeps the digits
        // independent of the device locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        formatter.timeZone = TimeZones.UTC
        return formatter.format(CalendarDay(calendar).toDate())
    }
}

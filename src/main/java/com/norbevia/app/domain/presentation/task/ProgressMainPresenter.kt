/*
 * Loads a progress summary for the current user each time the view's reload trigger emits, and
 * hands the result or any failure back to the view. Each emission is turned into a start date, and
 * the range ends on the date computed once at subscription, so later reloads keep that end date.
 * The user profile is fetched first. For impersonated users the local profile is then fetched and
 * its id goes into the summary request, while the organization id still comes from the user
 * profile. All subscriptions are tied to the view's lifetime through disposedBy.
 */
package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.image.DownloadedImage
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest
import com.norbevia.app.domain.structure.request.ShareMemberStreakRequest

import io.reactivex.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProgressMainPresenter(private val getProgressOperation: Operation<GetProgressSummaryRequest, ProgressSummary>,
                            private val fetchAndPersistStreaksImage: Operation<ShareMemberStreakRequest, DownloadedImage>,
                            private val getLocalProfile: Operation<Unit, Client>,
                            private val getUserProfile: Operation<Unit, UserProfile>) : Presenter<ProgressMainView>() {

    override fun onSubscribed(view: ProgressMainView) {

        // A new subject is created on every subscription, and fetchProgress pushes the
        // impersonated user's local profile into it.
        val storedProfile = BehaviorSubject.create<Client>()
        val endDate = resolveTimeSpan()
        val startDate = resolveTimeSpan(ProgressCalendar.WEEK)

        // The map is used only to start a fetch for each emitted calendar value, and the empty
        // subscribe() is what makes the emissions flow.
        view.reloadTrigger.map {
            fetchProgress(view, storedProfile, resolveTimeSpan(it), endDate)
        }.subscribe().disposedBy(view)
    }

    private fun fetchProgress(view: ProgressMainView, storedProfile: BehaviorSubject<Client>, startDate: String, endDate: String) {
        getUserProfile
                .invoke(Unit)
                .runWith(view, true, false, false)
                .map { client ->
                    if (view.userType == UserType.IMPERSONATED) {
                        // The summary request waits for the local profile, and the outer client
                        // stays captured so its organization id is still sent.
                        getLocalProfile
                                .invoke(Unit)
                                .runWith(view, true, false, false)
                                .map { client ->
                                    storedProfile.onNext(client)
                                    client
                                }
                                .subscribe { localProfile ->
                                    subscribeToRefreshProgress(view, GetProgressSummaryRequest(startDate, endDate,
                                            localProfile.id, true, true, client.organizationId))
                                }.disposedBy(view)

                    } else {
                        subscribeToRefreshProgress(view, GetProgressSummaryRequest(startDate, endDate,
                                client.id, true, true, client.organizationId))
                    }
                }
                .onErrorReturn {
                    // Profile fetch errors are passed to the view rather than ending the chain
                    // with an unhandled error.
                    view.onRequestFail(it)
                }
                .subscribe().disposedBy(view)
    }


    private fun subscribeToRefreshProgress(view: ProgressMainView, request: GetProgressSummaryRequest) {

        getProgressOperation
                .invoke(request)
                .runWith(view, true)
                .map {progress ->
                    view.dispatchData(progress)
                }
                .onErrorReturn {
                    view.onRequestFail(it)
                }
                .subscribe().disposedBy(view)
    }


    private fun resolveTimeSpan(calendarInfo: ProgressCalendar? = null): String {

        val calendar = Calendar.getInstance()

        if (calendarInfo != null) {

            // Moves the date back by the enum's value in days, so a value of 7 yields the date
            // seven days before now.
            calendar.add(Calendar.DATE, -calendarInfo.value)
        }

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Formatting in UTC means the string can differ from the device's local date when the
        // local time is near midnight.
        formatter.timeZone = TimeZones.UTC
        return formatter.format(CalendarDay(calendar).toDate())


    }
}

/*
 * Drives the nutrition screen, picking a client or coach setup from the view's isClient flag when
 * a view subscribes. Both setups turn day clicks into fetchNutritionSummary calls, which request
 * that day's summary and present it with a header row before any food log entries. The coach setup
 * gets the client id from a local profile lookup. The client setup takes the id from the
 * configuration, paired with the latest clicked day. Two SerialDisposables keep only the newest
 * lookup and fetch alive, so a later click disposes the earlier request while every subscription
 * also stays tied to the view.
 */
package com.norbevia.app.domain.presentation.nutrition

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.ConnectedAppList
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.domain.structure.request.GetNutritionSummariesRequest
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import java.text.SimpleDateFormat
import java.util.Locale

class NutritionPresenter(val getConnectedAppsOperation : Operation<Unit, ConnectedAppList>,
                         val getLocalProfile : Operation<Unit, Client>,
                         val getNutritionSummaryOperation: Operation<GetNutritionSummariesRequest, NutritionInfo>,
                         private val getConfigurationOperation: Operation<Unit, Configuration>
) : Presenter<NutritionView>()  {

    /**
     * Holds only the latest coach profile lookup; setting a new one disposes the one it replaces.
     */
    private val profileLookupDisposable = SerialDisposable()
    /**
     * Holds only the latest summary fetch, shared by both setups, so a newer fetch disposes any
     * pending older one.
     */
    private val summaryDisposable = SerialDisposable()

    /**
     * isClient is read once here, so the chosen setup stays fixed for the life of this
     * subscription.
     */
    override fun onSubscribed(view: NutritionView) {
        if (view.isClient)
            setupClient(view)
        else
            setupCoach(view)
    }

    /**
     * Shows the main content and top bar at once, with no connected-app check.
     */
    private fun setupCoach(view: NutritionView) {
        view.presentMainContent()
        view.presentTopBar()

        // Each day click starts a profile lookup whose own subscription is tied to the view; a
        // newer click cancels the previous lookup and fetch.
        view.dayClickTrigger
                .map { day ->
                    val lookup = getLocalProfile(Unit).runWith(view, true, true, true)
                            .map { client ->
                               fetchNutritionSummary(view, client.id, day)
                            }
                            .subscribe()
                    lookup.disposedBy(view)
                    profileLookupDisposable.set(lookup)
                }
                .subscribe().disposedBy(view)
    }

    private fun setupClient(view : NutritionView) {
        // flatMap keeps earlier reload requests running, and each one clears the loading state
        // when it emits.
        view.reloadTrigger.flatMap {
            view.setLoading(true)
            getConnectedAppsOperation(Unit).runWith(view, true, true, true)
        }.subscribe {
            view.setLoading(false)

            // One connected app is enough, so a list with two apps, one connected, shows the main
            // content.
            val hasData = it.list.filter { it.connected }.isNotEmpty()
            if (hasData) view.presentMainContent()
            else view.presentConnectionScreen()
        }.disposedBy(view)

        // Emits only after the configuration has emitted and a day has been clicked; after that, a
        // new day or a new configuration each trigger a fetch.
        Observables.combineLatest(getConfigurationOperation(Unit), view.dayClickTrigger).map {
            fetchNutritionSummary(view, it.first.id, it.second)
        }.subscribe().disposedBy(view)

    }

    /**
     * Sends the day as a UTC timestamp for both start and end. clientId.toInt() throws
     * NumberFormatException if the id is not numeric.
     */
    internal fun fetchNutritionSummary(view: NutritionView, clientId : String, calendarDay : CalendarDay) {
        val utcDateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.US)
        utcDateFormat.timeZone = TimeZones.UTC

        val selectedDate = utcDateFormat.format(calendarDay.toDate())
        val summary = getNutritionSummaryOperation(GetNutritionSummariesRequest(clientId.toInt(), selectedDate, selectedDate))
                .runWith(view, true, false, true)
                .subscribe {

                    // A null summary, or a null or empty food log, gives an empty list. Three
                    // entries give four rows, with the header first.
                    val header = FoodLogHeader("Food", "Amount")
                    val list = mutableListOf<FoodLogType>()
                    it?.foodLog?.let {
                        if (it.isNotEmpty()) {
                            list.add(header)
                            list.addAll(it)
                        }
                    }

                    view.presentData(it, FoodLogList(list))
                }
        summary.disposedBy(view)
        summaryDisposable.set(summary)

    }

}

/*
 * Shows a client's nutrition data as two tabbed fragments under a date strip, driven by a
 * presenter that answers through the NutritionView callbacks. The presenter is subscribed in
 * onCreated and unsubscribed in onDestroying. The activity exposes reloadTrigger and
 * dayClickTrigger as Rx subjects: each resume emits a reload, and day taps feed the behavior
 * subject. Results reach the fragments only through a local broadcast, never by direct calls,
 * while the connection callbacks switch between a placeholder and the main content.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityNutritionBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.nutrition.FoodLogList
import com.norbevia.app.domain.presentation.nutrition.NutritionPresenter
import com.norbevia.app.domain.presentation.nutrition.NutritionView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.request.NutritionClient
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.FoodLogFragment
import com.norbevia.app.presentation.front.fragment.NutritionMacrosFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.addTabChangedListener

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Calendar

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class NutritionActivity : BaseActivity<ActivityNutritionBinding>(),
    NutritionView {
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val presenter: NutritionPresenter by inject()

    /**
     * A BehaviorSubject replays the last tapped day, so a subscriber that arrives later still gets
     * the current selection.
     */
    override val dayClickTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()

    // The client is passed in through the launching intent's parameters
    override val client: NutritionClient by lazy {
        // Read lazily on first access; if the intent carries no NutritionClient, that first read
        // throws NoSuchElementException.
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(intent, NutritionClient::class) ?: throw NoSuchElementException()
    }

    override val isClient: Boolean = NorbeViaApplication.instance.isClient()

    /**
     * Built on first use, reusing fragments already registered under "tab0" or "tab1" (for example
     * after recreation) instead of creating duplicates.
     */
    private val tabFragments: Map<Int, Fragment> by lazy { tabFragmentsFactory() }

    override fun presentTopBar() = Unit

    override fun onCreated() {
        presenter.subscribe(this)
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = getString(R.string.nutrition),
            onBack = ::onBackPressed)
        // Both fragments go into the same container in one transaction; ones already added are
        // skipped, and this transaction hides neither.
        supportFragmentManager.beginTransaction().apply {
            tabFragments.forEach { (position, fragment) ->
                if (!fragment.isAdded) add(R.id.nutritionContainerFragment, fragment, "tab$position")
            }
        }.commit()
        binding.tabs.addTabChangedListener {
            tabFragments[it.position]?.let { fragment ->
                supportFragmentManager.beginTransaction().apply {
                    // Every other tab's fragment is hidden rather than removed, so each keeps its
                    // state across switches; a position with no map entry changes nothing.
                    tabFragments.values.filter { it != fragment }.forEach {
                        hide(it)
                    }
                    show(fragment)

                    commit()
                }
            }
        }
        binding.cvDatesView.dayListener = { dayClickTrigger.onNext(it) }
        binding.cvDatesView.setBackgroundColor(getColor(R.color.nutrition_background))
        // The range has a null start and ends today, since adding 0 days leaves the current date
        // unchanged.
        binding.cvDatesView.changeRangeTrigger.onNext(
            CalendarView.Range(null, CalendarDay { add(Calendar.DAY_OF_MONTH, 0) })
        )
    }

    /**
     * One fragment per tab, keyed by tab position: the macros first, then the food log.
     */
    private fun tabFragmentsFactory(): Map<Int, Fragment> = mapOf(
        0 to (supportFragmentManager.findFragmentByTag("tab0") ?: NutritionMacrosFragment()),
        1 to (supportFragmentManager.findFragmentByTag("tab1") ?: FoodLogFragment())
    )

    /**
     * Opens ConnectAppActivity with an empty parameter list written into its intent.
     */
    private fun presentConnectedApps() {
        val serializer = NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
        startActivity(
            serializer.write(Intent(this, ConnectAppActivity::class.java), emptyList())
        )
    }

    override val activityLayout: Int
        get() = R.layout.activity_nutrition

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Replaces the main content with the placeholder; its button leads to the connect screen.
     */
    override fun presentConnectionScreen() {
        binding.notConnectedPlaceholder.visibility = View.VISIBLE
        binding.nutritionMain.visibility = View.GONE
        binding.connectNutritionData.setOnClickListener {
            presentConnectedApps()
        }
    }

    override fun presentMainContent() {
        binding.notConnectedPlaceholder.visibility = View.GONE
        binding.nutritionMain.visibility = View.VISIBLE
    }

    override fun presentData(nutritionSummary: NutritionInfo?, list: FoodLogList) {

        // Receivers must listen for this exact action and these extra keys; nutritionSummary may
        // be null.
        val intent = Intent("foodLogBroadcast").apply {
            putExtra("nutritionSummary", nutritionSummary)
            putExtra("foodLog", list)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first, so data reloads after returning from
        // ConnectAppActivity.
        reloadTrigger.onNext(Unit)
    }
}

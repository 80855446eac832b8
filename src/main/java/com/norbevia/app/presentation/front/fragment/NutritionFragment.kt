/*
 * Runs a nutrition screen that connects a presenter to a toolbar, a date strip and two tab
 * fragments, and passes the presenter's data on to those tabs. onCreated subscribes the presenter,
 * adds both tabs to one container and switches between them by hiding every tab except the one
 * selected. The presenter is given two triggers through NutritionView: reloadTrigger, which fires
 * on every resume, and dayClickTrigger, which the calendar feeds. Tabs receive data only through a
 * local broadcast, never through direct calls, and onDestroying unsubscribes the presenter.
 */
package com.norbevia.app.presentation.front.fragment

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
import com.norbevia.app.presentation.front.activity.ConnectAppActivity
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.addTabChangedListener
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import java.util.Calendar

class NutritionFragment: BaseFragment<ActivityNutritionBinding>(), NutritionView {
    override val fragmentLayout: Int get() = R.layout.activity_nutrition
    private val presenter: NutritionPresenter by inject()
    override val reloadTrigger = PublishSubject.create<Unit>()
    /**
     * A BehaviorSubject keeps the last tapped day, so a subscriber that attaches later still gets
     * it.
     */
    override val dayClickTrigger = BehaviorSubject.create<CalendarDay>()
    /**
     * Read once from the arguments on first access. It throws if there are no arguments, or
     * NoSuchElementException if the serializer returns null.
     */
    override val client: NutritionClient by lazy {
        val bundle = arguments!!;
        val serializer = NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
        serializer.read(bundle, NutritionClient::class) as NutritionClient? ?: throw NoSuchElementException()
    }
    override val isClient: Boolean = NorbeViaApplication.instance.isClient()
    /**
     * Keyed by tab position. The lazy map keeps the same two instances, so every later transaction
     * acts on the fragments added here.
     */
    private val tabFragments: Map<Int, Fragment> by lazy {
        mapOf(
            0 to NutritionMacrosFragment(),
            1 to FoodLogFragment()
        )
    }

    override fun onCreated() {
        presenter.subscribe(this)
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = getString(R.string.nutrition),
            onBack = {
                activity?.onBackPressed()
            }
        )
        // Both tabs go into one container in a single transaction, and nothing here hides either
        // of them.
        fragmentManager?.beginTransaction()?.apply {
            for (tab in tabFragments.values) {
                add(R.id.nutritionContainerFragment, tab)
            }
            commit()
        }
        binding.tabs.addTabChangedListener { tab ->
            val fragment = tabFragments[tab.position] ?: return@addTabChangedListener
            // Positions with no entry are ignored. Otherwise every other tab is hidden and the
            // chosen one is shown in one commit.
            fragmentManager?.beginTransaction()?.apply {
                tabFragments.values
                    .filter { it != fragment }
                    .forEach { hide(it) }
                show(fragment)
                commit()
            }
        }
        binding.cvDatesView.dayListener = dayClickTrigger::onNext
        // No lower bound. The builder adds zero days, so maxDay is the day CalendarDay starts
        // from.
        binding.cvDatesView.changeRangeTrigger.onNext(CalendarView.Range(
            minDay = null,
            maxDay = CalendarDay {
                add(Calendar.DAY_OF_MONTH, 0)
            }
        ))
    }

    private fun presentConnectedApps() {
        // Does nothing if the fragment is detached. The activity is started with an empty
        // parameter list written into the intent.
        activity?.apply {
            val serializer = NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            startActivity(serializer.write(Intent(this, ConnectAppActivity::class.java), emptyList()))
        }
    }
    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The placeholder's button opens the connected-apps screen.
     */
    override fun presentConnectionScreen() = binding.run {
        notConnectedPlaceholder.visibility = View.VISIBLE
        connectNutritionData.setOnClickListener {
            presentConnectedApps()
        }
    }
    override fun presentMainContent() = binding.run {
        notConnectedPlaceholder.visibility = View.GONE
        nutritionMain.visibility = View.VISIBLE
    }
    override fun presentData(nutritionSummary: NutritionInfo?, list: FoodLogList) {
        // Tabs get the summary and food log through a local broadcast with this action and these
        // extra keys. When context is null the data is dropped.
        val intent = Intent("foodLogBroadcast");
        intent.putExtra("nutritionSummary", nutritionSummary)
        intent.putExtra("foodLog", list)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    override fun presentTopBar() = binding.run {
        topBarView.visibility = View.VISIBLE
        toolbarView.visibility = View.GONE
        // The top bar takes the place of the compact toolbar. Its back action finishes the whole
        // activity instead of going back.
        topBarView.configure(activity?.window) {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, so each return to the foreground asks for a reload.
        reloadTrigger.onNext(Unit)
    }
}

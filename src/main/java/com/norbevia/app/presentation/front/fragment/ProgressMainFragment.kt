/*
 * Hosts two ProgressFragment tabs, streaks and programs, in one container and switches between
 * them by hiding every tab except the selected one. It also acts as the view that
 * ProgressMainPresenter drives. Reload requests go out through reloadTrigger, fed by a local
 * "calendarChangeBroadcast" carrying a ProgressCalendar or by the fragment becoming visible, which
 * asks for WEEK. Results come back through dispatchData and are rebroadcast locally as
 * "ProgressDetailsAction". The presenter subscription and receiver registration made in onCreated
 * are undone in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentProgressMainBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressMainPresenter
import com.norbevia.app.domain.presentation.task.ProgressMainView
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.addTabChangedListener
import com.norbevia.app.presentation.util.extension.withExtras
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import java.util.NoSuchElementException

class ProgressMainFragment : BaseFragment<FragmentProgressMainBinding>(), ProgressMainView {

    /**
     * PublishSubject delivers only to observers subscribed at the time of onNext, so a calendar
     * emitted before the presenter subscribes is dropped.
     */
    override val reloadTrigger: PublishSubject<ProgressCalendar> = PublishSubject.create()

    override val userType: UserType by lazy {
        // Read on first access. A missing UserType in the arguments throws NoSuchElementException,
        // and a missing bundle throws NullPointerException.
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(arguments!!, UserType::class) ?: throw NoSuchElementException()
    }
    override val progressHeader: ProgressHeader by lazy {
        NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(arguments!!, ProgressHeader::class) ?: throw NoSuchElementException()
    }

    // A client request when one was passed, otherwise the coach request
    override val request: GetProgressRequest by lazy {
        // When the Client read returns null, the Coach read runs against arguments!!, so a missing
        // bundle fails with NullPointerException and a bundle holding neither request fails with
        // NoSuchElementException.
        arguments?.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, GetProgressRequest.Client::class)
        } ?: NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
            .read(arguments!!, GetProgressRequest.Coach::class)
        ?: throw NoSuchElementException()
    }

    private val presenter: ProgressMainPresenter by inject()

    /**
     * Keys match tab positions so the tab listener can look up a fragment by tab.position. Both
     * children get the same request and userType, plus CLIENT when the app reports a client
     * session and IMPERSONATED otherwise.
     */
    private val tabFragments: Map<Int, Fragment> by lazy {
        mapOf(
            0 to ProgressFragment().withExtras(request, userType,  ProgressViewType.STREAKS,
                if (NorbeViaApplication.instance.isClient()) UserType.CLIENT else UserType.IMPERSONATED),
            1 to ProgressFragment().withExtras(request, userType,  ProgressViewType.PROGRAMS,
                if (NorbeViaApplication.instance.isClient()) UserType.CLIENT else UserType.IMPERSONATED)
        )
    }

    private val calendarReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "timeSpan" extra yields null and nothing is emitted. A
            // non-ProgressCalendar serializable under that key throws ClassCastException.
            val calendar = intent.getSerializableExtra("timeSpan") as ProgressCalendar?
            activity?.runOnUiThread { if (calendar != null) reloadTrigger.onNext(calendar) }
        }
    }

    override val fragmentLayout: Int
        get() = R.layout.fragment_progress_main

    override fun onCreated() {
        presenter.subscribe(this)
        fragmentManager?.let { manager ->
            val transaction = manager.beginTransaction()
            // Both children go into the same container in one transaction and neither is hidden
            // here, so only the tab listener decides which one is shown.
            tabFragments.values.forEach { transaction.add(R.id.progressContainerFragment, it) }
            transaction.commit()
        }

        binding.tabs.addTabChangedListener { tab ->
            tabFragments[tab.position]?.let { fragment ->
                fragmentManager?.let { manager ->
                    val transaction = manager.beginTransaction()
                    // Hides all other tabs and shows the selected one in a single commit. A tab
                    // position with no entry in the map is ignored.
                    tabFragments.values.filter { it != fragment }.forEach { transaction.hide(it) }
                    transaction.show(fragment)
                    transaction.commit()
                }
            }
        }

        // The receiver is registered here and unregistered in onDestroying.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(calendarReceiver, IntentFilter("calendarChangeBroadcast"))
        }

        // The toolbar is configured only for clients whose header is VISIBLE. In every other case
        // its visibility stays as the layout sets it.
        if (userType == UserType.CLIENT) {
            if (progressHeader == ProgressHeader.VISIBLE) {
                binding.clientToolBar
                    .configure(
                        ToolbarType.Header,
                        mContext.getString(R.string.navbar_progress)
                    )
                binding.clientToolBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroying() {
        // Skipped when the fragment has no context, in which case the receiver stays registered.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(calendarReceiver) }
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // Reuses the hidden-change path, so resuming while visible emits a WEEK reload just as
        // being unhidden does.
        onHiddenChanged(isHiddenOrParent())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Every transition to visible resets the range to WEEK, whatever calendar was last
        // broadcast.
        if (!hidden) reloadTrigger.onNext(ProgressCalendar.WEEK)
    }

    override fun dispatchData(data: ProgressSummary) {
        val intent = Intent("ProgressDetailsAction")
        intent.putExtra("data", data)
        // Sent through LocalBroadcastManager, so only receivers in this process see it. Nothing is
        // sent when the fragment has no context.
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}

/*
 * Shows a user's progress as a RecyclerView list and serves as the view half of ProgressPresenter,
 * which receives the fragment through subscribe. Adapter callbacks are pushed into Rx subjects
 * that the fragment exposes, and the presenter calls back into displayItems, openHistory,
 * displayShareContent, dispatchCalendarUpdate and showProgramDetails. The fragment arguments are
 * decoded lazily with ParametersSerializer to get the user type, the view type, the program
 * details and the request. A local "ProgressDetailsAction" broadcast feeds reloadTrigger, and
 * calendar changes go out as a "calendarChangeBroadcast" broadcast. The receiver is registered in
 * onCreated and must be unregistered in onDestroying.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentProgressBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHistoryRequest
import com.norbevia.app.domain.presentation.task.ProgressPresenter
import com.norbevia.app.domain.presentation.task.ProgressView
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.presentation.you.CurrentProgram
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.ProgressHistoryActivity
import com.norbevia.app.presentation.front.adapter.ProgressListAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.operation.ShareContent
import com.norbevia.app.presentation.util.extension.locale
import com.norbevia.app.presentation.util.extension.timezone
import com.norbevia.app.presentation.util.extension.withExtras
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.jetbrains.anko.runOnUiThread
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone

class ProgressFragment :
    BaseFragment<FragmentProgressBinding>(),
    ProgressView {

    // ATTRIBUTES

    private val presenter: ProgressPresenter by inject()

    /**
     * Lazy is needed because the trigger subjects are declared below this property and are not yet
     * initialized during construction. Each adapter callback only calls onNext on its subject, so
     * the adapter never reaches the presenter directly.
     */
    private val adapter by lazy {
        ProgressListAdapter(
            entryClickTrigger::onNext,
            shareStreaks::onNext,
            calendarTrigger::onNext,
            programChangeTrigger::onNext,
            programSelectedTrigger::onNext
        )
    }

    /**
     * Throws if first read before the fragment is attached. After the first read the value is
     * cached for the fragment's lifetime.
     */
    override val locale: Locale by lazy { context!!.locale }

    override val timezone: TimeZone by lazy { context!!.timezone }

    /**
     * Returns a new Calendar set to the current moment on every access, unlike the cached locale
     * and timezone.
     */
    override val currentCalendar: Calendar
        get() = Calendar.getInstance()

    // TRIGGERS

    override val reloadTrigger = PublishSubject.create<ProgressSummary>()

    /**
     * BehaviorSubject replays the latest value to a late subscriber. reloadTrigger above is a
     * PublishSubject, so it only delivers events emitted after subscription.
     */
    override val entryClickTrigger = BehaviorSubject.create<ProgressView.Item.Entry>()

    override val shareStreaks = BehaviorSubject.create<ProgressView.Item.Streak>()

    override val calendarTrigger = BehaviorSubject.create<ProgressCalendar>()

    override val programChangeTrigger = BehaviorSubject.create<CurrentProgram>()

    override val programSelectedTrigger = BehaviorSubject.create<ProgressSummary.Programs>()

    // BINDING

    override val userType: UserType by lazy {
        // A missing arguments bundle throws NullPointerException, and a missing value throws
        // NoSuchElementException. Either one is thrown on first access, not when the fragment is
        // created.
        arguments!!.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, UserType::class)
        } ?: throw NoSuchElementException()
    }

    override val type: ProgressViewType by lazy {
        arguments!!.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, ProgressViewType::class)
        } ?: throw NoSuchElementException()
    }

    /**
     * onCreated reads this only when type is PROGRAM_DETAIL, so fragments of other types need not
     * carry it.
     */
    override val programDetails: ProgressView.Item.ProgramDetailsData by lazy {
        arguments!!.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, ProgressView.Item.ProgramDetailsData::class)
        } ?: throw NoSuchElementException()
    }

    // A client request is preferred; otherwise the arguments must hold a coach request
    override val request: GetProgressRequest by lazy {
        arguments?.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, GetProgressRequest.Client::class)
        } ?: arguments!!.let {
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>()
                .read(it, GetProgressRequest.Coach::class)
        } ?: throw NoSuchElementException()
    }

    // BROADCAST

    private val updateItemsReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // A missing extra casts to null and triggers no reload. An extra of another type
            // throws ClassCastException here.
            val eventOccurred = intent.getSerializableExtra("data") as ProgressSummary?
            activity?.runOnUiThread {
                eventOccurred?.let { event -> reloadTrigger.onNext(event) }
            }
        }
    }

    // FUNCTIONS

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Only detail screens show a compact toolbar, and its back action defers to the activity.
        // A program without a title gets an empty string.
        if (type == ProgressViewType.PROGRAM_DETAIL) {
            binding.toolbarView.visibility = View.VISIBLE
            binding.toolbarView.configure(
                ToolbarType.Compact,
                programDetails.program.program?.title ?: "",
                { activity?.onBackPressed() }
            )
        }
        // The adapter is attached before subscribing, so items the presenter delivers right away
        // have somewhere to go.
        presenter.subscribe(this)
        // The receiver is registered on every creation and unregistered in onDestroying.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(updateItemsReceiver, IntentFilter("ProgressDetailsAction"))
        }
        // A single placeholder row with rounded corners stays visible until the first displayItems
        // call hides it.
        val config = SkeletonConfig.default(mContext)
        config.maskCornerRadius = 30f
        presentSkeleton(binding.recycler.applySkeleton(R.layout.progress_streaks_skleton, 1, config))
    }

    override fun onDestroying() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateItemsReceiver)
        }
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(isHiddenOrParent())
    }

    override fun displayItems(items: List<ProgressView.Item>) {
        // Checked before setItems, so only the first batch hides the skeleton. For example, the
        // first call sees 0 items and hides it, while later calls see the old count and skip it.
        if (adapter.itemCount == 0) {
            hideSkeleton()
        }
        context?.runOnUiThread {
            adapter.setItems(items)
        }
    }

    /**
     * The serializer writes the request into the intent's extras for ProgressHistoryActivity to
     * read.
     */
    override fun openHistory(request: ProgressHistoryRequest) {
        mContext.startActivity(
            NorbeViaApplication.instance.getKoin().get<ParametersSerializer>().write(
                Intent(mContext, ProgressHistoryActivity::class.java),
                listOf(request)
            )
        )
    }

    override fun displayShareContent(content: ContentToShare) {
        activity?.let { ShareContent(it).share(content) }
    }

    override fun dispatchCalendarUpdate(data: ProgressCalendar?) {
        val intent = Intent("calendarChangeBroadcast")
        // A null calendar is still sent, as a null "timeSpan" extra.
        intent.putExtra("timeSpan", data as Serializable?)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * A new ProgressFragment is added over the current one rather than replacing it. Adding it to
     * the back stack means Back pops it and reveals this list again.
     */
    override fun showProgramDetails(program: ProgressView.Item.ProgramDetailsData) {
        activity?.supportFragmentManager?.let { manager ->
            val transaction = manager.beginTransaction()
            transaction.add(
                R.id.containerFragment,
                ProgressFragment().withExtras(
                    program,
                    ProgressViewType.PROGRAM_DETAIL,
                    if (NorbeViaApplication.instance.isClient()) UserType.CLIENT else UserType.IMPERSONATED
                )
            )
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun configureImpersonate() {}

    override val fragmentLayout: Int
        get() = R.layout.fragment_progress

    override fun onHiddenChanged(hidden: Boolean) {}
}

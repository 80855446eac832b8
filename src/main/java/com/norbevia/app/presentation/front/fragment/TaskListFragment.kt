/*
 * Shows a day-based task list and serves as the TaskListView for TaskListPresenter. It exposes Rx
 * subjects for reloads, day and item clicks, status-dialog results, task-management choices and
 * streak sharing, and then passes itself to the presenter in onCreated. The presenter answers
 * through the display and open methods, which fill the list, start activities and show dialogs. A
 * reload is requested on swipe-to-refresh, on resume while visible, and whenever the fragment is
 * unhidden. Coach users get a floating add menu whose entries emit an AssignmentType, and client
 * users start a health data sync when the view is created.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentTasklistBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.form.FormRequest
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.task.TaskListPresenter
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.domain.structure.model.Streaks
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.activity.ManageClientTasksActivity
import com.norbevia.app.presentation.front.activity.ResourceDisplayActivity
import com.norbevia.app.presentation.front.activity.TaskReminderActivity
import com.norbevia.app.presentation.front.activity.WeeklyProgressActivity
import com.norbevia.app.presentation.front.activity.WorkoutActivity
import com.norbevia.app.presentation.front.adapter.TaskListAdapter
import com.norbevia.app.presentation.front.animation.ConfettiAnimation
import com.norbevia.app.presentation.front.animation.FabAnimation
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.front.dialog.ShareDialog
import com.norbevia.app.presentation.front.dialog.TaskStatusDialog
import com.norbevia.app.presentation.healthConnect.HealthConnectManager
import com.norbevia.app.presentation.logic.operation.ShareContent
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.extension.getPointsDimension
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.norbevia.app.presentation.util.extension.startActivity
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.squareup.picasso.Picasso
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import org.koin.android.ext.android.inject

class TaskListFragment : BaseFragment<FragmentTasklistBinding>(), TaskListView {

    /**
     * Injected by Koin. It is subscribed in onCreated and unsubscribed in onDestroying, so
     * presenter work is tied to the view's lifetime.
     */
    private val presenter by inject<TaskListPresenter>()

    private val manager by inject<HealthConnectManager>()

    private val workoutPreference by inject<CurrentWorkoutPreference>()

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    /**
     * This subject is seeded with today's CalendarDay, so a subscriber gets a current day at once,
     * before any calendar click.
     */
    override val dayClickTrigger: BehaviorSubject<CalendarDay> =
        BehaviorSubject.createDefault(CalendarDay.current())

    override val itemClickTrigger: BehaviorSubject<TaskListView.Item.Entry<*>> =
        BehaviorSubject.create()

    override val statusDialogResultTrigger: BehaviorSubject<TaskListView.StatusDialogResult> =
        BehaviorSubject.create()

    override val getStreaksShareMemberImage = BehaviorSubject.create<Unit>()

    /**
     * This is resolved on first access by casting the host to MainActivity. Access throws if the
     * fragment is hosted by another activity or is not yet attached.
     */
    override val taskListData: TaskListView.TaskListData by lazy {
        TaskListView.TaskListData((activity as MainActivity).userId)
    }
    override val isClientUser: Boolean by lazy { NorbeViaApplication.getInstance().isClient() }
    override val organizationId: Int? by lazy { arguments.getOptionalExtra<Int>() }

    override val manageTaskTrigger: BehaviorSubject<AssignmentType> = BehaviorSubject.create()

    override val client: Client? by lazy { (activity as MainActivity).client }

    /**
     * The adapter is built lazily and reads initialDay at that moment. initialDay must therefore
     * be set before onCreated assigns the adapter to the recycler, or later changes are not seen.
     */
    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter(
            itemClickTrigger::onNext,
            dayClickTrigger,
            initialDay,
            getStreaksShareMemberImage::onNext
        )
    }

    override val shareStreaks: BehaviorSubject<TaskListView.Item.Streak> = BehaviorSubject.create()

    /**
     * The host sets this before creation. It is pushed to the calendar strip in onCreated and
     * given to the adapter.
     */
    var initialDay: CalendarDay? = null

    /**
     * This is true while the coach add menu is open. It always takes the state returned by
     * FabAnimation.rotate.
     */
    private var rotateFab = false

    /**
     * The calendar listener, initial day, range and recycler are wired before presenter.subscribe,
     * so anything the presenter sends to displayItems reaches an adapter that is already attached.
     */
    override fun onCreated() {
        binding.dates.dayListener = dayClickTrigger::onNext

        initialDay?.let {
            binding.dates.changeDayTrigger.onNext(it)
        }

        // Calendar range ends two weeks from today
        binding.dates.changeRangeTrigger
            .onNext(CalendarView.Range(null, CalendarDay { add(Calendar.DAY_OF_MONTH, 14) }))

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(this@TaskListFragment.context)
            adapter = this@TaskListFragment.adapter
        }

        // The health sync runs only for client accounts, so coaches viewing a client skip it.
        with(NorbeViaApplication.getInstance()){
            if(isClient()) {
                taskListData.userID
                manager.sync(this@TaskListFragment)
            }
        }

        presenter.subscribe(this)


        binding.swipeContainer.setOnRefreshListener {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun hideSwipeRefresh() {
        binding.swipeContainer.isRefreshing = false
    }

    override val fragmentLayout: Int = R.layout.fragment_tasklist

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The reload runs only when visible, because a hidden fragment is refreshed by onHiddenChanged
     * instead. A tab shown later still reloads at that point.
     */
    override fun onResume() {
        super.onResume()

        if (isVisible) {
            reloadTrigger.onNext(Unit)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            reloadTrigger.onNext(Unit)
        }
    }

    /**
     * This replaces all adapter items and removes the loading skeleton placed by presentSkeleton.
     */
    override fun displayItems(items: List<TaskListView.Item>) {
        adapter.setItems(items)
        hideSkeleton()
    }

    /**
     * Clients open a lesson by resource id alone. Coaches also send the selected client's id and
     * the organization. If client or its id is null, requestData is null and nothing opens.
     */
    override fun openLesson(request: GetResourceRequest) {

        val requestData = if (isClientUser) {
            ResourceDisplayView.Request(
                resourceId = request.resourceId,
                created = request.created
            )
        } else {
            client?.id?.let { clientId ->
                ResourceDisplayView.Request(
                    userID = clientId,
                    resourceId = request.resourceId,
                    created = request.created,
                    organizationId = organizationId.toString()
                )
            }
        }
        requestData?.let {
            mContext.startActivity<ResourceDisplayActivity>(it)
        }
    }

    /**
     * workout.userId must be non-null because the !! throws otherwise. WorkoutActivity starts only
     * inside the save callback, so the launch happens after the workout preference is saved.
     */
    override fun openWorkout(workout: WorkoutView.WorkoutData) {
        WorkoutHistoryRequest(
            workout.userId!!.toInt(),
            workout.workout.workoutId,
            workout.workout.day,
            organizationId,
            workout.workout.favorite,
            workout.workout.title
        ).let { request ->
            workoutPreference.save(workout) {
                context?.startActivity<WorkoutActivity>(request, NavBarItemType.ACTION)
            }
        }
    }

    /**
     * The dialog callback sends a StatusDialogResult that pairs the original entry with the chosen
     * status, so the presenter knows which task changed.
     */
    override fun openStatusDialog(item: TaskListView.Item.Entry<TaskList.Item.Task>) {
        with(item.origin) {
            TaskStatusDialog(
                requireContext(),
                title,
                day.toDate(),
                iconUrl = iconUrl
            ) { changedStatus ->
                statusDialogResultTrigger.onNext(
                    TaskListView.StatusDialogResult(item, changedStatus)
                )
            }.show()
        }
    }

    /**
     * Reminders open only for client accounts. For coaches the call does nothing.
     */
    override fun openReminder(request: TaskReminderView.Request) {
        if (NorbeViaApplication.getInstance().isClient())
            mContext.startActivity<TaskReminderActivity>(request)
    }

    /**
     * This is skipped when context is null, which happens while detached. The share button emits
     * on getStreaksShareMemberImage, the same subject the adapter's streak callback uses. Confetti
     * is drawn only if the dialog has a window.
     */
    override fun displayStreaks(streaks: Streaks) {
        context?.let { currentContext ->
            val onShare = {
                getStreaksShareMemberImage.onNext(Unit)
            }
            ShareDialog(
                context = currentContext,
                titleText = getString(R.string.current_streak),
                mainText = streaks.result.toString(),
                subTitle = getString(R.string.in_a_row),
                resourceID = R.drawable.complete_workout,
                performShare = onShare
            ).run {
                show()
                window?.let {
                    ConfettiAnimation(currentContext, it).show()
                }
            }
        }
    }

    /**
     * A name longer than 18 characters switches to the reduced title size. For example, a
     * 20-character name shrinks, while a 12-character name keeps the layout size.
     */
    override fun displayUserOptions(url: String, name: String) {
        Picasso.get().load(url)
            .into(binding.header.avatar)
        binding.header.companyName.setText(name)
        if (binding.header.companyName.length() > 18)
            binding.header.companyName.setTextSize(
                mContext.getPointsDimension(R.dimen.title_actions_reduced)
            )
    }

    /**
     * In coach mode the client toolbar is swapped for the top bar, whose back action finishes the
     * host activity.
     */
    override fun displayCoachOptions() {
        binding.clientToolBar.visibility = View.GONE
        binding.topBarView.visibility = View.VISIBLE
        binding.topBarView.configure(window = activity?.window) {
            activity?.finish()
        }
    }

    /**
     * This sends a local broadcast with action "broadCastBadgeNumber". The count is a String under
     * "badgeCount" with NavBarItemType.ACTION, and receivers must read the same keys and types.
     */
    override fun notifyIncompleteTask(amount: String) {
        Intent("broadCastBadgeNumber").apply {
            putExtra("badgeCount", amount)
            putExtra("navBarItemType", NavBarItemType.ACTION)
        }.also {
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(it)
        }
    }

    override fun manageClientTask(request: GetClientTasksRequest) {
        activity?.startActivity<ManageClientTasksActivity>(request)
    }

    override fun displayShareContent(content: ContentToShare) {
        activity?.let { ShareContent(it).share(content) }
    }

    /**
     * Each menu entry animates in when rotateFab is true and out otherwise. The dimming fabLayer
     * is shown only while the menu is open.
     */
    private fun displayMenuOptions(elements: List<Pair<View, AssignmentType>>) {
        elements.forEach {
            if (rotateFab) FabAnimation.showIn(it.first) else FabAnimation.showOut(it.first)
        }
        binding.fabLayer.visibility = if (rotateFab) View.VISIBLE else View.GONE
    }

    /**
     * This runs only for non-clients. The entries are action, lesson and program, then workout if
     * presentWorkout, then form. For example, presentWorkout false gives four entries and hides
     * the workout layout.
     */
    override fun onPresentCoach(presentWorkout: Boolean) {
        if (!NorbeViaApplication.getInstance().isClient()) {
            var elements: List<Pair<View, AssignmentType>> = listOf(
                binding.addActionLayout to AssignmentType.ACTION,
                binding.addLessonLayout to AssignmentType.LESSON,
                binding.assignProgramLayout to AssignmentType.PROGRAM
            )
            if (presentWorkout)
                elements = elements.plus(binding.addWorkoutLayout to AssignmentType.WORKOUT)
            else binding.addWorkoutLayout.visibility = View.GONE

            elements = elements.plus(binding.addFormsLayout to AssignmentType.FORM)

            // The main button only toggles the menu. Picking an entry also closes it before
            // emitting its type.
            binding.addActions.setOnClickListener {
                rotateFab = FabAnimation.rotate(it, !rotateFab)
                displayMenuOptions(elements)
            }

            binding.addActions.visibility = View.VISIBLE

            elements.forEach { element ->
                FabAnimation.init(element.first)
                element.first.setOnClickListener {
                    rotateFab = FabAnimation.rotate(binding.addActions, !rotateFab)
                    displayMenuOptions(elements)
                    manageTaskTrigger.onNext(element.second)
                }
            }
        }
    }

    /**
     * This looks up a string resource by name at runtime. An unknown name makes getIdentifier
     * return 0, and getString then throws Resources.NotFoundException.
     */
    override fun getTextContent(id: String): String =
        getString(resources.getIdentifier(id, "string", context?.packageName))

    /**
     * This builds a skeleton of one actions_loading_skeleton row with 45f mask corners and hands
     * it to the presentSkeleton overload that takes a skeleton. displayItems hides it again.
     */
    override fun presentSkeleton() {
        val skeletonConfig = SkeletonConfig.default(mContext).apply {
            val radius = 45f
            maskCornerRadius = radius
        }
        with(binding.recycler){
            presentSkeleton(
                skeleton = this.applySkeleton(
                    R.layout.actions_loading_skeleton,
                    1,
                    skeletonConfig
                )
            )
        }
    }

    /**
     * This opens the weekly progress screen for the given form id and does nothing while detached.
     */
    override fun openForm(id: Int) {
        context?.startActivity<WeeklyProgressActivity>(FormRequest(id))
    }
}

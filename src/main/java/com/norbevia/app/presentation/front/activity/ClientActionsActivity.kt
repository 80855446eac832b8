package com.norbevia.app.presentation.front.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityClientActionsBinding
import com.norbevia.app.domain.presentation.client.ClientActionsPresenter
import com.norbevia.app.domain.presentation.client.ClientActionsView
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.front.adapter.TaskListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.dialog.TaskStatusDialog
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.extension.getOptionalExtra
import com.norbevia.app.presentation.util.extension.startActivity
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * One client's actions as their coach sees them (from the client screen): the day strip, the
 * day's items, marking an action, and assigning a new action to the client.
 */
class ClientActionsActivity : BaseActivity<ActivityClientActionsBinding>(), ClientActionsView {

    override val activityLayout: Int = R.layout.activity_client_actions

    private val presenter: ClientActionsPresenter by inject()
    private val workoutPreference: CurrentWorkoutPreference by inject()

    /** The client, as the client screen passes it. */
    private val user: TaskListView.UserInfo? by lazy { intent.getOptionalExtra<TaskListView.UserInfo>() }

    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()
    override val itemClickTrigger: PublishSubject<TaskListView.Item.Entry<*>> = PublishSubject.create()
    override val dayClickTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()
    override val statusDialogResultTrigger: PublishSubject<TaskListView.StatusDialogResult> = PublishSubject.create()

    private val adapter by lazy { TaskListAdapter(itemClickTrigger::onNext, dayClickTrigger, null) {} }

    override fun onCreated() {
        updateToolbar(user?.userName ?: "")
        binding.dates.dayListener = dayClickTrigger::onNext
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /** Back from an assignment or an item, the day is loaded again. */
    override fun onRestart() {
        super.onRestart()
        reloadTrigger.onNext(Unit)
    }

    override fun updateToolbar(userName: String) {
        binding.toolbarView.configure(ToolbarType.Compact, userName, ::onBackPressed)
    }

    override fun displayItems(items: List<TaskListView.Item>) {
        adapter.setItems(items)
    }

    override fun openStatusDialog(item: TaskListView.Item.Entry<TaskList.Item.Task>) {
        with(item.origin) {
            TaskStatusDialog(this@ClientActionsActivity, title, day.toDate(), iconUrl = iconUrl) { status ->
                statusDialogResultTrigger.onNext(TaskListView.StatusDialogResult(item, status))
            }.show()
        }
    }

    override fun openLesson(request: GetResourceRequest) {
        startActivity<ResourceDisplayActivity>(
            ResourceDisplayView.Request(userID = request.userID, resourceId = request.resourceId, created = request.created)
        )
    }

    override fun openWorkout(workout: WorkoutView.WorkoutData) {
        val request = WorkoutHistoryRequest(workout.userId.toInt(), workout.workout.workoutId, workout.workout.day, null,
            workout.workout.favorite, workout.workout.title)
        workoutPreference.save(workout) { startActivity<WorkoutActivity>(request, NavBarItemType.ACTION) }
    }

    override fun manageClientTask(request: GetClientTasksRequest) {
        startActivity<ManageClientTasksActivity>(request)
    }

    /** The add button assigns an action to the client on the day shown. */
    override fun onPresentCoach(presentWorkout: Boolean) {
        binding.addActions.visibility = View.VISIBLE
        binding.addActions.setOnClickListener {
            manageClientTask(GetClientTasksRequest(AssignmentType.ACTION, dayClickTrigger.value ?: CalendarDay.current(),
                user?.userID, user?.memberId, null))
        }
    }
}

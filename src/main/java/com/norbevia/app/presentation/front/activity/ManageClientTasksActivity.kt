/*
 * Shows the client tasks of one assignment type so the user can pick a task and a start day, then
 * hands the choice back. The request read from the launching intent sets the title and the
 * empty-state text. Each resume pushes that request into reloadTrigger, and the presenter answers
 * through showTasks. Row taps go out through assignTask and calendar taps through dayClickTrigger.
 * The presenter is subscribed once setup ends and unsubscribed in onDestroying, and it drives
 * close, notifySelectionAndClose, showSuccessMessage and hideElements.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityManageClientTasksBinding
import com.norbevia.app.domain.presentation.calendar.CalendarView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.presentation.task.AssignmentType.*
import com.norbevia.app.domain.presentation.task.ManageClientTasksPresenter
import com.norbevia.app.domain.presentation.task.ManageClientTasksView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.ClientTaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.ClientTasksAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.textChangesString
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import org.koin.android.ext.android.inject

class ManageClientTasksActivity : BaseActivity<ActivityManageClientTasksBinding>(), ManageClientTasksView {

    override val activityLayout: Int
        get() = R.layout.activity_manage_client_tasks

    private val presenter: ManageClientTasksPresenter by inject()

    override val reloadTrigger: PublishSubject<GetClientTasksRequest> = PublishSubject.create()

    override val assignTask: PublishSubject<ClientTask> = PublishSubject.create()

    /**
     * Lazy so the search input is read only after binding exists. The first access must come after
     * the layout is inflated.
     */
    override val searchValueTrigger by lazy {
        binding.inputSearch.textChangesString()
    }

    /**
     * This is null when the intent carries no serialized request. In that case the title stays
     * blank, nothing reloads on resume and the empty-state text is left as it was.
     */
    override val request: GetClientTasksRequest? by lazy {
        NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
            .read(intent, GetClientTasksRequest::class) as GetClientTasksRequest?
    }

    /**
     * BehaviorSubject keeps the last picked day, so a subscriber that attaches later still
     * receives it.
     */
    override val dayClickTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()

    private val adapter by lazy {
        // Each tapped row is forwarded unchanged to assignTask. The presenter decides what happens
        // next.
        ClientTasksAdapter {
            assignTask.onNext(it)
        }
    }

    override fun onCreated() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        setupByTask()
        // Five placeholder rows show until showTasks calls hideSkeleton.
        presentSkeleton(
            binding.recycler.applySkeleton(R.layout.client_tasks_list_item, 5, SkeletonConfig.default(this))
        )
        // Subscribed last, so the recycler, toolbar and calendar listener are ready before the
        // presenter can push data.
        presenter.subscribe(this)
    }

    private fun setupByTask() {
        // Types without a case here (FORM, NEW_USER_PROGRAM, COMMUNITY) and a null request give a
        // blank title.
        val titleResId = when (request?.type) {
            WORKOUT -> R.string.add_workouts
            PROGRAM -> R.string.assign_program
            LESSON -> R.string.add_lesson
            RESOURCES_FOLDER -> R.string.resource_folder
            ACTION -> R.string.add_action
            COACHES -> R.string.add_action
            TAGS -> R.string.choose_tag
            else -> null
        }
        val title = titleResId?.let {
            getString(it)
        } ?: ""

        binding.toolbarView.configure(ToolbarType.Compact, title, ::onBackPressed, null, 0, false)

        binding.startDateSelection.visibility = View.VISIBLE
        // Every calendar tap is sent on as the selected start day.
        binding.cvDatesView.dayListener = {
            dayClickTrigger.onNext(it)
        }
        // Selectable range: from today up to one year ahead
        binding.cvDatesView.changeRangeTrigger.onNext(
            CalendarView.Range(
                CalendarDay { add(Calendar.DATE, 0) },
                CalendarDay { add(Calendar.DATE, 365) }
            )
        )
    }

    override fun showTasks(clients: ClientTaskList) {
        hideSkeleton()

        if (clients.items.isEmpty()) {
            // If the request or its type is null, the label keeps whatever text it already had.
            val noContentMessage = request?.type?.let { showNoContentMessage(it) }
            noContentMessage?.let {
                binding.contentNotAvailable.text = it
            }
            binding.contentNotAvailable.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
        } else {
            binding.contentNotAvailable.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            adapter.setItems(clients.items)
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * Implementation of [ManageClientTasksView]
     */

    override fun close() {
        finish()
    }

    /**
     * The format takes the task name first and the verb second. For PROGRAM that is the program
     * string plus the assigned string. Every other type uses the added string.
     */
    override fun showSuccessMessage(type: AssignmentType) {
        val assignmentName = getTaskName(type)
        val messageFormat = getString(R.string.task_added_successfully)
        @StringRes val updateTypeString: Int = when (type) {
            PROGRAM -> R.string.assigned
            else -> R.string.added
        }
        val updateString = getString(updateTypeString)
        val message = String.format(messageFormat, assignmentName, updateString)
        showToast(message)
    }

    private fun showNoContentMessage(type: AssignmentType): String {
        val taskName = getTaskName(type)
        val format = R.string.no_tasks_available
        return String.format(getString(format), taskName)
    }

    /**
     * The when has no else branch, so adding an AssignmentType constant fails to compile until it
     * gets a name here.
     */
    private fun getTaskName(type: AssignmentType) = when (type) {
        ACTION -> R.string.action
        FORM -> R.string.forms
        LESSON -> R.string.lesson
        WORKOUT -> R.string.workout
        RESOURCES_FOLDER -> R.string.resource_folder
        PROGRAM, NEW_USER_PROGRAM -> R.string.program
        COACHES -> R.string.choose_coach
        TAGS -> R.string.tags_title
        COMMUNITY -> R.string.choose_community
    }.let {
        getString(it)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen refetches the list.
        request?.let {
            reloadTrigger.onNext(it)
        }
    }

    override fun hideElements() {
        binding.startDateSelection.visibility = View.GONE
    }

    override fun notifySelectionAndClose(clientTask: ClientTask) {
        // The receiver must match the action "AssignTask" and the extra keys "type" and "task".
        // The type extra may be null.
        val intent = Intent("AssignTask").apply {
            putExtra("type", request?.type)
            putExtra("task", clientTask)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // Finishes only after the broadcast is sent, so the caller gets the selection before this
        // screen goes away.
        finish()
    }

}

/*
 * Shows a list of task reminders driven by an injected presenter. The request comes from the
 * launching intent, and the presenter pushes loading state and items into the adapter. Item taps
 * and submit presses flow back through two BehaviorSubjects that the adapter feeds, and close
 * finishes the activity.
 */
package com.norbevia.app.presentation.front.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityReminderBinding
import com.norbevia.app.domain.presentation.task.TaskReminderPresenter
import com.norbevia.app.domain.presentation.task.TaskReminderView
import com.norbevia.app.presentation.front.adapter.TaskReminderAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.util.extension.getExtra

import io.reactivex.subjects.BehaviorSubject

import org.koin.android.ext.android.inject

class TaskReminderActivity : BaseActivity<ActivityReminderBinding>(), TaskReminderView {

    private val presenter: TaskReminderPresenter by inject()

    override val activityLayout: Int
        get() = R.layout.activity_reminder
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the last tap made
     * before a subscription is still delivered.
     */
    override val itemClickTrigger: BehaviorSubject<TaskReminderView.Item> = BehaviorSubject.create()
    override val submitTrigger: BehaviorSubject<Unit> = BehaviorSubject.create()
    override val request: TaskReminderView.Request by lazy { intent.getExtra<TaskReminderView.Request>() }

    private val adapter: TaskReminderAdapter by lazy {
        TaskReminderAdapter(
            itemClickTrigger::onNext,
            { submitTrigger.onNext(Unit) }
        )
    }

    override fun onCreated() {
        // The recycler gets its layout manager and adapter before the presenter is subscribed, so
        // items and loading state pushed on subscription reach a list that is already attached.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setLoading(loading: Boolean) {
        adapter.setLoading(loading)
    }

    override fun displayItems(items: List<TaskReminderView.Item>) {
        adapter.setItems(items)
    }

    override fun close() {
        finish()
    }
}

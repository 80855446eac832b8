/*
 * Connects the new-client form to NewUserPresenter through Rx subjects. ListItemAdapter turns row
 * clicks, switches, value picks, text edits and calendar day taps into emissions that the
 * presenter subscribes to in onCreated. The presenter answers through displayForm, enableSubmit
 * and disableSubmit, manageSelection and presentHome. Assignments picked on the tasks screen come
 * back as local broadcasts, and assignTaskReceiver turns them into assignTask emissions. The
 * receiver is registered just before the presenter subscribes and unregistered together with the
 * unsubscribe in onDestroying.
 */
package com.norbevia.app.presentation.front.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.NewClientActivityBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.client.NewUserPresenter
import com.norbevia.app.domain.presentation.client.NewUserView
import com.norbevia.app.domain.presentation.task.AssignmentType
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.locale as contextLocale
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.koin.android.ext.android.inject

/**
 * Form with which a coach adds a client: name, email and timezone, the starting program with its
 * start date and invite, and the coaches, tags, community and resource folders the client is
 * assigned to. Each assignment is picked in [ManageClientTasksActivity], which sends it back by
 * the "AssignTask" broadcast.
 */
class NewClientActivity : BaseActivity<NewClientActivityBinding>(), NewUserView {

    override val activityLayout: Int = R.layout.new_client_activity

    private val presenter: NewUserPresenter by inject()
    private val serializer: ParametersSerializer by inject()

    /**
     * Lazy, so the binding is read only when the presenter first subscribes, after onCreated has
     * attached the recycler.
     */
    override val submitForm: Observable<Unit> by lazy { binding.submit.clicks() }

    override val onItemSelected: PublishSubject<Pair<String, Int>> = PublishSubject.create()

    override val onTextChanged: PublishSubject<Pair<String, ListItem.EditTextItem>> = PublishSubject.create()

    override val onItemClick: PublishSubject<String> = PublishSubject.create()

    override val onItemSwitch: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

    override val assignTask: PublishSubject<Pair<AssignmentType, ClientTask>> = PublishSubject.create()

    /**
     * Unlike the PublishSubjects, a BehaviorSubject replays the last tapped day to a new
     * subscriber, so a later subscription still sees the current choice.
     */
    override val dayClickTrigger: BehaviorSubject<CalendarDay> = BehaviorSubject.create()

    /**
     * The getter reads the context's locale through the aliased import; without the alias the name
     * would resolve to this property and call itself.
     */
    override val locale: Locale
        get() = contextLocale

    private val adapter: ListItemAdapter by lazy {
        ListItemAdapter(
            onClick = onItemClick::onNext,
            onSwitch = onItemSwitch::onNext,
            onValueSelected = onItemSelected::onNext,
            onTextChanged = onTextChanged::onNext,
            dayClickTrigger = dayClickTrigger
        )
    }

    /**
     * A broadcast without a type or task is not a pick and is ignored.
     */
    private val assignTaskReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra or one of another type casts to null and ends the receive, so no
            // half pair is ever emitted.
            val type = intent.getSerializableExtra("type") as? AssignmentType ?: return
            val task = intent.getSerializableExtra("task") as? ClientTask ?: return
            assignTask.onNext(type to task)
        }
    }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.new_client_title), ::onBackPressed)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // A local broadcast stays inside the app's process, so only screens of this app, such as
        // ManageClientTasksActivity, can send picks to this form.
        LocalBroadcastManager.getInstance(this).registerReceiver(assignTaskReceiver, IntentFilter("AssignTask"))
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(assignTaskReceiver)
        presenter.unsubscribe(this)
    }

    override fun enableSubmit() {
        binding.submit.isEnabled = true
    }

    /**
     * A disabled button takes no clicks, so submitForm emits nothing until the presenter enables
     * it again.
     */
    override fun disableSubmit() {
        binding.submit.isEnabled = false
    }

    /**
     * Resolves a string resource by its name; an unknown name has no resource and getString throws.
     */
    override fun getTextContent(key: String): String =
        getString(resources.getIdentifier(key, "string", packageName))

    /**
     * The request travels in the intent through the serializer; the chosen task returns through
     * the "AssignTask" broadcast, not as an activity result.
     */
    override fun manageSelection(request: GetClientTasksRequest) {
        startActivity(serializer.write(Intent(this, ManageClientTasksActivity::class.java), listOf(request)))
    }

    /**
     * Back to the client list the form was opened from.
     */
    override fun presentHome() {
        finish()
    }

    override fun displayForm(items: List<ListItem>) {
        adapter.setItems(items)
    }
}

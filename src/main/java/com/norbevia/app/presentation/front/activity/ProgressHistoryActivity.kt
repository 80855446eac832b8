/*
 * Hosts a progress-history calendar screen whose inputs come from the launching intent. Two
 * request objects, a ProgressHistoryRequest and the GetProgressRequest it came from, are each
 * decoded by a ParametersSerializer looked up from the application's Koin registry. They are
 * exposed, together with the calendar widget, as properties for the presenter to read after
 * subscribe. The presenter pushes the title back through displayTitle.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityProgresshistoryBinding
import com.norbevia.app.domain.presentation.task.ProgressHistoryPresenter
import com.norbevia.app.domain.presentation.task.ProgressHistoryRequest
import com.norbevia.app.domain.presentation.task.ProgressHistoryView
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.CalendarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import java.util.NoSuchElementException

class ProgressHistoryActivity : BaseActivity<ActivityProgresshistoryBinding>(), ProgressHistoryView {

    private val presenter: ProgressHistoryPresenter by inject()

    /**
     * Decoded lazily, on the presenter's first read; a null result from read becomes
     * NoSuchElementException, so the launching intent must carry this type.
     */
    override val request: ProgressHistoryRequest by lazy {
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, ProgressHistoryRequest::class) ?: throw NoSuchElementException()
    }
    /**
     * Decoded from the same intent by class, so both requests must be present side by side in it.
     */
    override val originRequest: GetProgressRequest by lazy {
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .read(intent, GetProgressRequest::class) ?: throw NoSuchElementException()
    }
    /**
     * Lazy because the binding is only usable once the base activity has inflated the layout.
     */
    override val calendar: CalendarView by lazy { binding.historyCalendar }

    override val activityLayout: Int = R.layout.activity_progresshistory

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    /**
     * The compact toolbar's back action delegates to the normal back handling.
     */
    override fun displayTitle(title: String) {
        binding.toolbarView.configure(ToolbarType.Compact, title, ::onBackPressed)
    }
}

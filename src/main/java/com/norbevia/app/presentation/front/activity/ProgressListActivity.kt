/*
 * Shows the client's progress list by placing a ProgressMainFragment into a container. The
 * fragment is given a String read from the launching intent plus fixed client settings. The
 * toolbar's back action routes through onBack. If the topmost fragment is a program-detail
 * ProgressFragment, onBack pops the fragment back stack. Otherwise it falls back to the activity's
 * default back handling.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityProgressBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.ProgressFragment
import com.norbevia.app.presentation.front.fragment.ProgressMainFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.withExtras
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import java.util.NoSuchElementException
import org.koin.android.ext.android.getKoin

class ProgressListActivity : BaseActivity<ActivityProgressBinding>() {

    override val activityLayout: Int = R.layout.activity_progress

    /**
     * Left empty because nothing is subscribed in onCreated.
     */
    override fun onDestroying() {
    }

    override fun onCreated() {
        // Uses the custom onBack, not onBackPressed, so nested program detail can be closed first.
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.navbar_progress), ::onBack)
        supportFragmentManager.beginTransaction().apply {
            // The String from the intent is required and read throws NoSuchElementException if it
            // is absent; the client request, CLIENT user type and hidden header are fixed here.
            add(
                R.id.containerFragment, ProgressMainFragment().withExtras(
                    NorbeViaApplication.instance.getKoin().instanceRegistry
                        .resolve<ParametersSerializer>(
                            InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                        )
                        .read(intent, String::class) ?: throw NoSuchElementException(),
                    GetProgressRequest.Client,
                    UserType.CLIENT,
                    ProgressHeader.HIDDEN
                )
            )
        }.commit()
    }

    fun onBack() {
        // Looks only at the last attached fragment, which assumes at least one fragment is
        // present.
        supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1].let {
            // Example: with ProgressMainFragment and then a PROGRAM_DETAIL ProgressFragment on
            // top, back pops to the list instead of leaving the activity.
            if (it is ProgressFragment && it.type == ProgressViewType.PROGRAM_DETAIL) {
                supportFragmentManager.popBackStackImmediate()
            }
            else onBackPressed()
        }
    }
}

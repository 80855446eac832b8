package com.norbevia.app.presentation.front.activity

import android.content.Intent

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCoachprogressBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.presentation.task.ProgressViewType
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.ProgressMainFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.withExtras

import java.util.NoSuchElementException

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

// Reads a required parameter of the given type from the intent extras.
private inline fun <reified T : Any> Intent.readParameter(): T =
    NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
        InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
        .read(this, T::class) ?: throw NoSuchElementException()

/**
 * Screen that shows a client's progress for a coach inside a ProgressMainFragment, opened as
 * an impersonated user on the streaks view with its header hidden. The
 * GetProgressRequest.Coach extra is required, and reading it throws NoSuchElementException if it
 * is missing.
 */
class CoachProgressActivity : BaseActivity<ActivityCoachprogressBinding>() {

    override val activityLayout: Int
        get() = R.layout.activity_coachprogress

    override fun onCreated() {
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        // The fragment is added unless one was restored.
        if (supportFragmentManager.findFragmentById(R.id.containerFragment) == null)
            supportFragmentManager.beginTransaction().add(R.id.containerFragment,
                ProgressMainFragment().withExtras(intent.readParameter<GetProgressRequest.Coach>(), UserType.IMPERSONATED,
                    ProgressViewType.STREAKS, ProgressHeader.HIDDEN
            )).commit()
    }

    override fun onDestroying() = Unit
}

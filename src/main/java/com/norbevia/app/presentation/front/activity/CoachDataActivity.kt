/*
 * Shows a coach's data screen by hosting one DataFragment. In onCreated it reads a metrics request
 * and an albums request from the launching intent, in the form ClientDisplayActivity writes them,
 * and hands both to the fragment as extras. It keeps no state of its own.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCoachdataBinding
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.DataFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.withExtras
import kotlin.reflect.KClass
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class CoachDataActivity : BaseActivity<ActivityCoachdataBinding>() {
    override fun onCreated() {
        binding.toolbarBack.setOnClickListener { onBackPressed() }

        // The transaction adds the fragment to containerFragment and takes effect only once commit
        // is called.
        with(supportFragmentManager.beginTransaction()) {
            add(
                R.id.containerFragment,
                DataFragment().withExtras(
                    intent.read(GetMetricListRequest.Coach::class),
                    intent.read(GetAlbumListRequest.Coach::class)
                )
            )
            commit()
        }
    }

    /**
     * Nothing is subscribed here, so there is nothing to release.
     */
    override fun onDestroying() = Unit

    override val activityLayout = R.layout.activity_coachdata
}

// Reads a required parameter from the intent extras.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Intent.read(type: KClass<T>): T =
    NorbeViaApplication.instance.koin.instanceRegistry.resolve<ParametersSerializer>(
        InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
    ).read(this, type) as T? ?: throw NoSuchElementException()

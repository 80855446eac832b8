/*
 * Shows a full-screen warning whose icon, texts and buttons come from a WarningConfiguration. The
 * configuration is resolved lazily from Koin on first use in onCreated. The action button runs
 * onAction. The close button is hidden when no close text is set, and otherwise goes through
 * onBackPressed. onBackPressed finishes the activity only when onClose returns true.
 */
package com.norbevia.app.presentation.front.activity.warning

import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityWarningBinding
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class WarningActivity : BaseActivity<ActivityWarningBinding>() {

    // The warning type from the intent selects the named configuration
    private val configuration by lazy {
        val type = intent?.let {
            val serializer: ParametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
                .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
            serializer.read(it, Type::class) ?: throw NoSuchElementException()
        }
        // A null intent leaves type null, so the !! throws NullPointerException. The enum name is
        // the Koin qualifier: Type.UPDATE resolves the configuration registered as "UPDATE".
        type!!.let { type ->
            getKoin().instanceRegistry.resolve<WarningConfiguration>(
                InstanceRequest(type.name, WarningConfiguration::class, null, emptyParameterDefinition())
            )
        }
    }

    override val activityLayout: Int
        get() = R.layout.activity_warning

    override fun onCreated() {
        with(binding) {
            icon.setImageResource(configuration.icon)
            header.setText(configuration.title)
            description.setText(configuration.description)
            buttonAction.setText(configuration.action)
            buttonAction.setOnClickListener {
                configuration.onAction()
            }
            configuration.close?.let {
                buttonClose.setText(it)
                buttonClose.setOnClickListener {
                    onBackPressed()
                }
            } ?: run {
                buttonClose.isVisible = false
            }
        }
    }

    override fun onBackPressed() {
        // When onClose returns false, both the system back and the close button leave the screen
        // open.
        if (configuration.onClose()) {
            super.onBackPressed()
        }
    }

    override fun onDestroying() {
    }

    enum class Type {
        REDIRECT,
        UPDATE,
    }
}

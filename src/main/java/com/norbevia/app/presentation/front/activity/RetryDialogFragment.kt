/*
 * Dialog with a retry and a refuse button. Retry sends a local broadcast whose action string is
 * read from the fragment arguments, then dismisses the dialog. Refuse only dismisses it. Whoever
 * shows the dialog must put the action into the arguments through ParametersSerializer. They must
 * also register a LocalBroadcastManager receiver for that action to learn that retry was chosen.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.content.res.ColorStateList
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentRetryDialogBinding
import com.norbevia.app.domain.presentation.retry.RetryDialogView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor
import java.util.NoSuchElementException
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class RetryDialogFragment : BaseDialogFragment<FragmentRetryDialogBinding>(), RetryDialogView {
    override val fragmentLayout: Int get() {
        return R.layout.fragment_retry_dialog
    }

    /**
     * Read lazily, so the arguments are first decoded on the first retry tap. It throws
     * NoSuchElementException if the serializer finds no String.
     */
    private val broadCastId: String by lazy {
        val arguments = arguments!!
        val parameters = arguments.let {
            NorbeViaApplication.instance.getKoin().instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
                .read(it, String::class)
        }
        parameters ?: throw NoSuchElementException()
    }

    override fun onCreated() {
        val context = requireContext()
        val color = context.getAttributeColor(R.attr.colorPrimary)
        val colorStateList = ColorStateList.valueOf(color)

        // Tints the retry button with the theme's colorPrimary.
        binding.tryAgain.backgroundTintList = colorStateList

        val fragment = this

        binding.tryAgain.setOnClickListener {
            // Uses the application context. If the fragment has no context, no broadcast is sent,
            // but the dialog is still dismissed.
            fragment.context?.applicationContext?.let { context ->
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(broadCastId))
            }
            fragment.dismiss()
        }
        binding.refuse.setOnClickListener {
            fragment.dismiss()
        }
    }

    override fun onDestroying() {}
}

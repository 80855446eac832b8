/*
 * Implements a custom top bar that shows a client's name and offers back and message actions. On
 * creation it subscribes to the injected presenter, and on destroy it unsubscribes. The presenter
 * pushes a client into presentContent, which sets the title and wires the action button to open
 * CoachMessageListActivity for that client. The back button first runs the callback stored by
 * configure and then starts MainActivity. configure must run before the back button is tapped.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Window

import com.norbevia.app.R
import com.norbevia.app.databinding.CustomTopBarBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.component.CustomTopBarPresenter
import com.norbevia.app.domain.presentation.component.CustomTopBarView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.CoachMessageListActivity
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.base.BaseView
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.inject

class TopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :
        BaseView<CustomTopBarBinding>(context, attrs, defStyleAttr),
        CustomTopBarView {

    /**
     * Lazily injected by Koin. It is tied to this view only between onCreated and onDestroying.
     */
    private val presenter: CustomTopBarPresenter by inject()

    override val layoutId: Int get() = R.layout.custom_top_bar

    /**
     * Assigned only by configure. If back is tapped before that, reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onBack: () -> Unit

    override fun onCreated() {
        presenter.subscribe(this)
        // The caller's callback runs before MainActivity is started, so its effects happen first.
        viewBinding.toolbarBack.setOnClickListener {
            onBack()
            // The serializer is resolved from the application's Koin registry on each click and
            // writes the parameter list into the intent.
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry
                    .resolve<ParametersSerializer>(InstanceRequest("", ParametersSerializer::class, null,
                            emptyParameterDefinition()))
            // The intent carries a single-element parameter list holding UserType.COACH.
            context.startActivity(serializer.write(Intent(context, MainActivity::class.java),
                    arrayOf<Any>(UserType.COACH).toList()))
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentContent(client: Client) {
        viewBinding.titleToolbar.text = client.name
        // The listener is replaced on every presentContent call, so a tap always uses the most
        // recently presented client.
        viewBinding.action.setOnClickListener {
            val serializer = NorbeViaApplication.instance.getKoin().instanceRegistry
                    .resolve<ParametersSerializer>(InstanceRequest("", ParametersSerializer::class, null,
                            emptyParameterDefinition()))
            // The Coach request is built from the client's id (converted with toInt), its
            // conversation id and its name.
            context.startActivity(serializer.write(Intent(context, CoachMessageListActivity::class.java),
                    arrayOf<Any>(GetMessageListRequest.Coach(
                            client.id.toInt(),
                            client.conversationId,
                            client.name)).toList()))
        }
    }

    /**
     * Stores the back callback and tints the status bar with the theme's colorPrimary. With a null
     * window, only the callback is stored.
     */
    fun configure(window: Window?, onBack: () -> Unit) {
        this.onBack = onBack
        if (window != null) {
            window.statusBarColor = context.getAttributeColor(R.attr.colorPrimary)
        }
    }
}

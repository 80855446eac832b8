/*
 * Shows a coach's message list for one client by adding a MessageListFragment built from the
 * required GetMessageListRequest.Coach intent extra. The presenter is subscribed in onCreated and
 * unsubscribed in onDestroying. Tapping the toolbar saves that request to preferences and then
 * emits it on clientClickTrigger. openClientDisplay leaves for MainActivity, opened as an
 * impersonated user of the chosen client.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCoachmessagelistBinding
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.message.CoachMessagePresenter
import com.norbevia.app.domain.presentation.message.CoachMessageView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.MessageListFragment
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.CoachMessagePreferences
import com.norbevia.app.presentation.util.extension.withExtras

import io.reactivex.subjects.BehaviorSubject

import java.util.NoSuchElementException

import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

// Resolves the serializer that maps typed parameters to and from intent extras.
private inline fun parametersSerializer(): ParametersSerializer =
    NorbeViaApplication.instance.koin.instanceRegistry.resolve(
        InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))

// Reads a required parameter of the given type from the intent extras.
private inline fun <reified T : Any> Intent.readParameter(): T =
    parametersSerializer().read(this, T::class) ?: throw NoSuchElementException()

class CoachMessageListActivity : BaseActivity<ActivityCoachmessagelistBinding>(), CoachMessageView {

    override val activityLayout: Int
        get() = R.layout.activity_coachmessagelist

    private val presenter: CoachMessagePresenter by inject()

    private val preferences: CoachMessagePreferences by inject()
    // A BehaviorSubject keeps the latest request and replays it to each new subscriber, so one
    // that subscribes after a tap still receives it.
    override val clientClickTrigger: BehaviorSubject<GetMessageListRequest.Coach> = BehaviorSubject.create()

    override fun onCreated() {
        presenter.subscribe(this)

        // The fragment is added unless one was restored.
        if (supportFragmentManager.findFragmentById(R.id.containerFragment) == null)
            // Reading the extra throws NoSuchElementException when the intent lacks a
            // GetMessageListRequest.Coach.
            supportFragmentManager.beginTransaction().add(R.id.containerFragment,
                MessageListFragment().withExtras(intent.readParameter<GetMessageListRequest.Coach>()
            )).commit()
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    // Fills the compact toolbar with the client's name and image, with back handled by
    // onBackPressed.
    fun onClientNameLoad(name: String, imageUrl: String) = binding.toolbarView.configure(
        ToolbarType.Compact,
        name,
        ::onBackPressed,
        {
            val request = intent.readParameter<GetMessageListRequest.Coach>()
            // The request is emitted only from inside the callback passed to save, never directly
            // from the tap.
            preferences.save(request) {
                clientClickTrigger.onNext(request)
            }
        },
        null,
        true,
        null,
        null,
        imageUrl
    )

    override fun openClientDisplay(request: Client) {
        // Closes this activity and the ones below it in the same task before MainActivity starts.
        finishAffinity()
        // The client, the impersonated user type and the original coach request are passed in this
        // order as the parameters that the serializer writes into the new intent.
        val parameters = arrayOf<Any>(
            request,
            UserType.IMPERSONATED,
            intent.readParameter<GetMessageListRequest.Coach>())
        startActivity(parametersSerializer().write(Intent(this, MainActivity::class.java), parameters.toList()))
    }
}

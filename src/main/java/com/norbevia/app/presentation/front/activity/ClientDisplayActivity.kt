/*
 * Shows one client's profile and passes its buttons' clicks to an injected ClientDisplayPresenter,
 * which answers through the ClientDisplayView methods. The client to show comes from the launching
 * intent as a GetClientRequest, read through a ParametersSerializer fetched from Koin. Each resume
 * emits reloadTrigger so the presenter can reload; displayClient then fills the views. The open
 * methods write the given requests into an intent with the same serializer and start the matching
 * screen, which reads them back by type.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityClientdisplayBinding
import com.norbevia.app.domain.presentation.client.ClientDisplayPresenter
import com.norbevia.app.domain.presentation.client.ClientDisplayView
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetClientRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.domain.structure.request.NutritionClient
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.extension.setResourceColor
import com.jakewharton.rxbinding3.view.clicks
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ClientDisplayActivity : BaseActivity<ActivityClientdisplayBinding>(), ClientDisplayView {
    /**
     * Subscribed in onCreated and unsubscribed in onDestroying, so it only drives this view
     * between those two calls.
     */
    private val presenter: ClientDisplayPresenter by inject()

    private val dateFormat: DateFormat by dateFormatter(R.string.client_update_dateformat)

    /**
     * Read on first access, not at construction; throws NoSuchElementException if the intent
     * carries no GetClientRequest.
     */
    override val request: GetClientRequest by lazy { intent.read(GetClientRequest::class) }

    /**
     * A PublishSubject keeps no value, so an emission made while nothing is subscribed is dropped,
     * not replayed later.
     */
    override val reloadTrigger: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Lazy, so the binding's view is only touched on first access, and that must happen once
     * binding is usable; the other click triggers below work the same way.
     */
    override val progressClickTrigger: Observable<Unit> by lazy { binding.progress.clicks() }

    override val metricsClickTrigger: Observable<Unit> by lazy { binding.metrics.clicks() }

    override val messagesClickTrigger: Observable<Unit> by lazy { binding.messages.clicks() }

    override val clientActionsClickTrigger: Observable<Unit> by lazy { binding.clClientActions.clicks() }

    override val nutritionActionsClickTrigger: Observable<Unit> by lazy { binding.nutrition.clicks() }

    override fun onCreated() {
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from a screen opened below, so the shown data
        // can be refreshed each time.
        reloadTrigger.onNext(Unit)
    }

    override fun displayClient(client: Client) {
        Picasso.get().load(client.avatarUrl).into(binding.avatar)
        binding.toolbarTitle.text = client.name
        binding.email.text = client.email

        // The two format arguments are progress.first and progress.last.
        binding.updateProgress.text = getString(
            R.string.client_status,
            client.details.progress.first,
            client.details.progress.last
        )
        binding.updateProgress.setResourceColor(
            when (client.details.compliance) {
                // Only AT_RISK gets the error colour; every other compliance value uses the
                // primary text colour.
                Client.Compliance.AT_RISK -> R.color.text_error
                else -> R.color.text_primary
            }
        )

        // A null lastMetric shows the client_update_empty text in place of a formatted date;
        // messages below follow the same rule.
        binding.updateMetrics.text = getString(
            R.string.client_update,
            client.details.lastMetric?.toDate()?.let(dateFormat::format)
                ?: getString(R.string.client_update_empty)
        )

        binding.updateMessages.text = getString(
            R.string.client_update,
            client.details.lastMessage?.toDate()?.let(dateFormat::format)
                ?: getString(R.string.client_update_empty)
        )
    }

    override fun openProgress(request: GetProgressRequest.Coach) {
        listOf(request).writeInto(Intent(this, CoachProgressActivity::class.java)).run(
            ::startActivity
        )
    }

    override fun openMessages(request: GetMessageListRequest.Coach) {
        listOf(request).writeInto(Intent(this, CoachMessageListActivity::class.java)).run(
            ::startActivity
        )
    }

    /**
     * Both requests travel in one intent, and CoachDataActivity reads each back by its class.
     */
    override fun openData(metricsRequest: GetMetricListRequest.Coach, albumsRequest: GetAlbumListRequest.Coach) {
        listOf(
            metricsRequest,
            albumsRequest
        ).writeInto(Intent(this, CoachDataActivity::class.java)).run(::startActivity)
    }

    override fun openClientActions(userID: String, memberId: Int, userName: String) {
        // No client actions are opened from this screen.
    }

    /**
     * With a null client no screen is opened.
     */
    override fun openNutrition(client: NutritionClient?) {
        client?.let {
            listOf(it).writeInto(Intent(this, NutritionActivity::class.java)).run(::startActivity)
        }
    }

    override val activityLayout = R.layout.activity_clientdisplay
}

/**
 * Fetched from the application's Koin instance registry on every call rather than kept in a field.
 */
private fun parametersSerializer(): ParametersSerializer =
    NorbeViaApplication.instance.koin.instanceRegistry.resolve(
        InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
    )

// Reads a required parameter from the intent extras.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Intent.read(type: KClass<T>): T =
    parametersSerializer().read(this, type) as T? ?: throw NoSuchElementException()

/**
 * The whole list is written into the given intent, and the serializer's return value is what
 * callers pass to startActivity.
 */
private fun List<Any>.writeInto(intent: Intent): Intent =
    parametersSerializer().write(intent, this)

/*
 * Shows one resource's HTML in a WebView under a compact toolbar titled with the request's
 * creation date, and lets the user mark it as a favourite. The request is read lazily from the
 * launching intent. onCreated sets up the toolbar and WebView before subscribing the presenter.
 * The presenter then calls displayResource and updateLesson, and listens to lessonFavoriteTrigger.
 * Links tapped inside the page open through ACTION_VIEW intents rather than in the WebView. On
 * back, the caller gets RESULT_OK only if the favourite state changed.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityResourcedisplayBinding
import com.norbevia.app.domain.presentation.resource.ResourceDisplayPresenter
import com.norbevia.app.domain.presentation.resource.ResourceDisplayView
import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.model.TimeZones
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.CustomChromeClient
import com.norbevia.app.presentation.util.extension.dateFormatter
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat
import java.util.NoSuchElementException
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ResourceDisplayActivity : BaseActivity<ActivityResourcedisplayBinding>(),
    ResourceDisplayView {
    override val activityLayout: Int get() {
        return R.layout.activity_resourcedisplay
    }

    private val presenter: ResourceDisplayPresenter by inject()
    /**
     * Set only by updateLesson. onBackPressed reads it to choose the result code.
     */
    private var lessonFavoriteStateChanged: Boolean = false

    override fun onCreated() {
        // The favorite toggle is offered only when request.userID is blank; otherwise onAction
        // is null and the toolbar has no toggle.
        val actionTrigger = if (request.userID.isBlank()) {
            {
                lessonFavoriteTrigger.onNext(Unit)
            }
        } else {
            null
        }
        // The title reads request, so a missing Request throws here. dateFormat formats in UTC
        // with a pattern from string resources. The initial icon comes from request.isFavorite.
        binding.toolbarView.configure(
            type = ToolbarType.Compact,
            title = dateFormat.format(request.created),
            onBack = {
                onBackPressed()
            },
            onAction = actionTrigger,
            actionIcon = favouriteIcon
        )

        val customChromeClient = CustomChromeClient(this, window)
        binding.webview.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating. The link is handed to another app
            // and the page stays as loaded.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                return true
            }

            // The older String-based overload follows the same rule, so links behave the same
            // whichever overload the WebView calls.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            // The skeleton placeholder stays visible until the page has finished loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideSkeleton()
            }
        }
        binding.webview.webChromeClient = customChromeClient

        binding.webview.isVerticalScrollBarEnabled = true
        binding.webview.isHorizontalScrollBarEnabled = true
        binding.webview.settings.javaScriptEnabled = true
        // Subscribing last means the presenter only sees views that are already configured.
        // onDestroying undoes this.
        presenter.subscribe(this)
    }

    /**
     * Resolved once from the application's Koin registry with an empty qualifier. It throws
     * NoSuchElementException if the intent carries no serialized Request. Its first access is in
     * onCreated.
     */
    override val request: ResourceDisplayView.Request by lazy {
        val parametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
        parametersSerializer.read(intent, ResourceDisplayView.Request::class)
            ?: throw NoSuchElementException()
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun updateLesson(item: ResourceList.Item) {
        // Writing into request makes favouriteIcon reflect the new state, since the getter reads
        // request on every call.
        request.isFavorite = item.isFavorite
        lessonFavoriteStateChanged = true
        updateFavoriteIcon()
    }

    override fun displayResource(resource: Resource) {
        val html = resource.html
        val baseUrl = "https://portal.example/"
        // The fixed base URL lets relative links and resources in the HTML resolve against it. It
        // is also passed as the history URL.
        binding.webview.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", baseUrl)
    }

    /**
     * Emits once per toolbar action tap. It is exposed so the presenter can react with a favourite
     * toggle.
     */
    override val lessonFavoriteTrigger: PublishSubject<Unit> = PublishSubject.create()
    private val dateFormat: DateFormat by dateFormatter(R.string.resources_dateformat, TimeZones.UTC)

    private fun updateFavoriteIcon() {
        binding.toolbarView.updateIcon(favouriteIcon)
    }


    /**
     * RESULT_OK tells the caller the favourite state changed, for example so it can refresh its
     * list. Otherwise the result is RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (lessonFavoriteStateChanged) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    /**
     * A null isFavorite counts as not favourite. Null or false gives the border icon, and only
     * true gives the filled icon.
     */
    val favouriteIcon: Int
        get() {
            return if (request.isFavorite != null && request.isFavorite!!) {
                R.drawable.icon_resources_favorites
            } else {
                R.drawable.icon_resources_favorites_border
            }
        }
}

/*
 * Shows a screen for reporting a post. The text the user types and each tap on the report button
 * reach the presenter as observables once it subscribes. The presenter calls back to enable or
 * disable the report button and to close the screen.
 */
package com.norbevia.app.presentation.front.activity

import android.graphics.Typeface
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityReportPostBinding
import com.norbevia.app.domain.presentation.communities.ReportPostPresenter
import com.norbevia.app.domain.presentation.communities.ReportPostView
import com.norbevia.app.domain.structure.model.Post
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.textChangesString
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ReportPostActivity : BaseActivity<ActivityReportPostBinding>(), ReportPostView {

    private val presenter: ReportPostPresenter by inject()

    /**
     * This is lazy, so the binding is read only when the presenter first asks for the text stream,
     * not when the activity is constructed.
     */
    override val searchValueTrigger: Observable<String> by lazy { binding.postText.textChangesString() }

    /**
     * A BehaviorSubject keeps the latest reported post, so a subscriber that attaches late still
     * gets it. Each tap on report pushes the post again.
     */
    override val reportTrigger: BehaviorSubject<Post> = BehaviorSubject.create<Post>()

    // The post is passed in through the launching intent
    override val post: Post? by lazy {
        // The serializer comes from the application-wide Koin registry with an empty name and no
        // parameters. Its read result is cast to a nullable Post.
        val serializer: ParametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
        serializer.read(intent, Post::class) as Post?
    }

    override fun onCreated() {
        binding.postText.requestFocus()
        binding.message.text = getText(R.string.report_post_message)
        binding.message.typeface = Typeface.DEFAULT_BOLD
        // post!! throws if the intent carried no post, so this screen relies on always being
        // launched with one.
        binding.report.setOnClickListener { reportTrigger.onNext(post!!) }
        binding.toolbarBack.setOnClickListener { close() }
        // The presenter subscribes only after focus and the click listeners are set up. It is
        // unsubscribed again in onDestroying.
        presenter.subscribe(this)
    }

    override fun setReportState(state: Boolean) {
        binding.report.isEnabled = state
    }

    override fun close() {
        finish()
    }

    override val activityLayout: Int = R.layout.activity_report_post

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }
}

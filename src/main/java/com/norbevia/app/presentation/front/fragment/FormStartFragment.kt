/*
 * Shows the form's intro screen with its title, HTML description and question count, and reports
 * the tap that starts the form. The content is read from the fragment arguments. The presenter is
 * subscribed in onCreated, and start-button taps are pushed into startClickTrigger. The presenter
 * answers through present and notifyStart.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.data.util.extension.toHTML
import com.norbevia.app.databinding.FragmentFormStartBinding
import com.norbevia.app.domain.presentation.form.FormStartPresenter
import com.norbevia.app.domain.presentation.form.FormStartView
import com.norbevia.app.domain.presentation.form.FormState
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import java.util.NoSuchElementException
import org.koin.android.ext.android.inject

class FormStartFragment : BaseFragment<FragmentFormStartBinding>(), FormStartView {

    private val presenter: FormStartPresenter by inject()

    /**
     * A PublishSubject replays nothing, so a tap made before anything subscribes is lost.
     */
    override val startClickTrigger: PublishSubject<Unit> = PublishSubject.create()

    // The form content is deserialized from the fragment arguments
    override val content: FormContentList by lazy {
        // Missing arguments throw on the !! check, and a null result from the serializer throws
        // NoSuchElementException.
        arguments!!.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(it, FormContentList::class)
        } ?: throw NoSuchElementException()
    }

    override fun onCreated() {
        presenter.subscribe(this)

        binding.start.setOnClickListener {
            startClickTrigger.onNext(Unit)
        }
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun notifyStart() {
        Intent("broadCastProgress").run {
            // The state travels as the enum name string. The application context is used when an
            // activity exists; otherwise the broadcast falls back to mContext.
            putExtra("state", FormState.Next.name)
            LocalBroadcastManager.getInstance(activity?.applicationContext ?: mContext).sendBroadcast(this)
        }
    }

    override fun present(title: String, description: String, amount: Int) {
        binding.title.text = title
        // The description is converted to HTML and parsed with CSS colors honored, so inline color
        // styles show in the text.
        binding.progressDescription.text = HtmlCompat.fromHtml(description.toHTML(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        // The plural resource picks its form by amount and also formats the number in, e.g. an
        // amount of 1 gives the singular string with 1 filled in.
        binding.questionsCount.text = resources.getQuantityString(R.plurals.questions, amount, amount)
    }

    override val fragmentLayout: Int
        get() = R.layout.fragment_form_start
}

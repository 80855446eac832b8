/*
 * Shows one form question as a list of items and sends answers out through local broadcasts. The
 * question is read from the fragment arguments. onCreated hands the fragment to the presenter
 * before wiring the adapter, and onDestroying releases it. Adapter callbacks feed the two subjects
 * that FormQuestionView exposes to the presenter. The presenter redraws through presentItem,
 * resetChoices and onListUpdate.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentFormQuestionBinding
import com.norbevia.app.domain.presentation.form.FormItem
import com.norbevia.app.domain.presentation.form.FormQuestionPresenter
import com.norbevia.app.domain.presentation.form.FormQuestionView
import com.norbevia.app.domain.presentation.form.FormState
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.FormQuestion
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.FormItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.NoSuchElementException
import org.koin.android.ext.android.inject

class FormQuestionFragment : BaseFragment<FragmentFormQuestionBinding>(), FormQuestionView {

    private val presenter: FormQuestionPresenter by inject()

    /**
     * A BehaviorSubject keeps the latest value, so a subscriber that attaches after an answer
     * change still receives that answer.
     */
    override val onAnswerChanged: BehaviorSubject<Answer> = BehaviorSubject.create()
    override val onUpdateList: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Built on first access in onCreated; the bound onNext references make each item callback emit
     * straight into the matching subject.
     */
    private val adapter by lazy {
        FormItemAdapter(onAnswerChanged::onNext, onUpdateList::onNext)
    }

    // The question is deserialized from the fragment arguments
    override val question: FormQuestion by lazy {
        // Missing arguments throw on the !! check, and a null result from the serializer throws
        // NoSuchElementException, so the fragment fails on the first access to question.
        arguments!!.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(it, FormQuestion::class)
        } ?: throw NoSuchElementException()
    }

    override fun onCreated() {
        presenter.subscribe(this)

        binding.recycler.layoutManager = LinearLayoutManager(mContext)

        binding.recycler.adapter = adapter
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun notifyStart() {
        Intent("broadCastProgress").run {
            // The state goes out as the Serializable enum value, while FormStartFragment sends the
            // same extra as a name string.
            putExtra("state", FormState.Next as Serializable)
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(this)
        }
    }

    override fun presentItem(question: FormQuestion?, items: List<FormItem>) {
        binding.questionTitle.text = question?.title
        // Required questions get an asterisk, e.g. the title Age becomes Age*, which overwrites
        // the plain title set on the line above.
        if (question?.isRequired == true)  binding.questionTitle.text = """${question.title}*"""
        binding.questionDescription.text = question?.description

        adapter.setItems(items)

        // For a required question, the stored answer is broadcast as soon as the question is
        // shown, with choices null and the required flag set.
        if (question?.isRequired == true) {
            notifyAnswer(
                Answer(
                    questionId = question.id,
                    answer = question.answer,
                    choices = null,
                    isRequired = true,
                    isMultiple = question.multipleSelection
                )
            )
        }
    }

    override fun notifyAnswer(answer: Answer) {
        Intent("answerReceiver").run {
            putExtra("answer", answer as Serializable)
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(this)
        }
    }

    override fun onListUpdate() {
        // runOnUiThread moves the refresh to the main thread whatever thread calls this; if the
        // fragment is detached, activity is null and the refresh is skipped.
        activity?.runOnUiThread {
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    override fun resetChoices(items: List<FormItem>) {
        // Posting runs setItems later on the main thread, after the recycler's current work,
        // instead of changing the adapter immediately.
        binding.recycler.post {
            adapter.setItems(items)
        }
    }

    override val fragmentLayout: Int
        get() = R.layout.fragment_form_question

}

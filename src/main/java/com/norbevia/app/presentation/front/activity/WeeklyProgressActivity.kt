/*
 * Runs a step-by-step form screen. The injected presenter is subscribed with this activity as its
 * FormView and drives the screen through the display, present, block and finish callbacks. The
 * activity reports back through the currentState and onAnswerChanged subjects. Two local broadcast
 * receivers feed those subjects: one turns a "state" string extra into a FormState, and the other
 * checks each broadcast answer and toggles Next. The subscription and both receivers are set up in
 * onCreated and released in onDestroying. Each step adds a fragment to the same container rather
 * than replacing the previous one.
 */
package com.norbevia.app.presentation.front.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.databinding.WeeklyProgressActivityBinding
import com.norbevia.app.domain.presentation.form.FormProgressPresenter
import com.norbevia.app.domain.presentation.form.FormRequest
import com.norbevia.app.domain.presentation.form.FormState
import com.norbevia.app.domain.presentation.form.FormView
import com.norbevia.app.domain.structure.model.Answer
import com.norbevia.app.domain.structure.model.FormContentList
import com.norbevia.app.domain.structure.model.FormQuestion
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.FormFinishFragment
import com.norbevia.app.presentation.front.fragment.FormQuestionFragment
import com.norbevia.app.presentation.front.fragment.FormStartFragment
import com.norbevia.app.presentation.front.view.CustomToolbarView
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.withExtras
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.inject

class WeeklyProgressActivity : BaseActivity<WeeklyProgressActivityBinding>(), FormView{

    private val presenter: FormProgressPresenter by inject()
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a presenter that
     * subscribes after an emission still receives the current state.
     */
    override val currentState: BehaviorSubject<FormState> = BehaviorSubject.create()
    override val onAnswerChanged: BehaviorSubject<Answer> = BehaviorSubject.create()
    /**
     * The request is read from the launching intent on first access. If the serializer returns
     * null, that access throws NoSuchElementException, so the activity must be started with a
     * FormRequest in its extras.
     */
    override val formRequest: FormRequest by lazy {
        NorbeViaApplication.instance.koin.get<ParametersSerializer>().read(intent, FormRequest::class)
            ?: throw NoSuchElementException()
    }
    override val isClient = NorbeViaApplication.instance.isClient()

    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "state" extra is ignored. Otherwise the string must match a
            // FormState constant name exactly, such as "Next".
            intent.getStringExtra("state")?.also {
                currentState.onNext(FormState.valueOf(it))
            }
        }
    }

    // A required answer enables Next only once it has text or at least one choice
    private val answerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The cast accepts no null, so a broadcast without an "answer" extra throws here
            // instead of being skipped.
            val answer = intent.extras?.getSerializable("answer") as Answer
            if (answer.isRequired == true){
                // When the answer has text, the method emits it and returns early, so the choices
                // check below never blocks an answer that has text.
                if (answer.answer?.isNotEmpty() == true) {
                    allowNext()
                    onAnswerChanged.onNext(answer)
                    return
                }
                val choices = answer.choices
                if (choices != null) {
                    // An empty list blocks just as a null one does. For example, a required answer
                    // with empty text and choices [] ends in blockNext.
                    if (!choices.isNullOrEmpty()) {
                        allowNext()
                    } else blockNext()
                } else blockNext()
            } else allowNext()

            // Outcomes without text, whether blocked or not, still publish the answer, so cleared
            // answers reach subscribers too.
            onAnswerChanged.onNext(answer)
        }

    }

    override fun onCreated() {
        presenter.subscribe(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, IntentFilter("broadCastProgress"))
        LocalBroadcastManager.getInstance(this).registerReceiver(answerReceiver, IntentFilter("answerReceiver"))

        binding.bottomBar.next.setOnClickListener {
            // The click is gated on nextText's enabled flag, which blockNext and allowNext set.
            // The next container itself stays clickable.
            if (binding.bottomBar.nextText.isEnabled) {
                currentState.onNext(FormState.Next)
            }
        }
        binding.bottomBar.preview.setOnClickListener {
            currentState.onNext(FormState.Previous)
        }

    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(answerReceiver)
    }

    /**
     * The start page hides the page counter and the bottom bar, which belong to question steps.
     * displayContent makes them visible again.
     */
    private fun moveToFragment(content: FormContentList) {
        val transaction = supportFragmentManager.beginTransaction()

        binding.currentPageLabel.visibility = View.GONE
        binding.bottomBar.root.visibility = View.GONE

        transaction.add(
            R.id.youContainerFragment,
                FormStartFragment().withExtras(content))
        transaction.commit()
    }

    override fun displayForm(it: FormContentList) {
        moveToFragment(it)
        binding.toolbar.configure(
            ToolbarType.Compact, it.title, ::onBackPressed, null, null, false
        )
    }

    override fun displayContent(form: FormQuestion, index: Int?, total: Int?) {
        binding.currentPageLabel.visibility = View.VISIBLE
        // index and total fill the out_of string, for example 2 and 5 for the second of five
        // questions.
        binding.currentPageLabel.text = String.format(getString(R.string.out_of), index, total)
        binding.bottomBar.root.visibility = View.VISIBLE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.youContainerFragment,
                FormQuestionFragment().withExtras(form))
        transaction.commit()
    }

    /**
     * Turns Next into a finish label with a completion image and the theme's primary colour. While
     * enabled, a click still emits FormState.Next.
     */
    override fun presentFinish() {
        binding.bottomBar.nextText.visibility = View.VISIBLE
        binding.bottomBar.imageComplete.visibility = View.VISIBLE
        binding.bottomBar.nextText.text = getString(R.string.form_finished)
        val colorStateList = ColorStateList.valueOf(this.getAttributeColor(R.attr.colorPrimary))
        binding.bottomBar.nextText.setTextColor(colorStateList)

    }

    override fun presentPrevious() {
        binding.bottomBar.preview.visibility = View.VISIBLE
        binding.bottomBar.previewText.visibility = View.VISIBLE
        binding.bottomBar.previewText.text = getString(R.string.form_previous)
        binding.bottomBar.previewText.setTextColor(getColor(R.color.text_gray_700))
    }

    /**
     * Only the label is hidden. The preview container keeps its visibility and its click listener.
     */
    override fun hidePrevious() {
        binding.bottomBar.previewText.visibility = View.INVISIBLE
    }

    /**
     * Restores the plain Next label and colour and hides the completion image that presentFinish
     * showed.
     */
    override fun presentNext() {
        binding.bottomBar.imageComplete.visibility = View.INVISIBLE
        binding.bottomBar.next.visibility = View.VISIBLE
        binding.bottomBar.nextText.text = getString(R.string.form_next)
        binding.bottomBar.nextText.setTextColor(getColor(R.color.text_gray_700))
    }

    override fun blockNext() {
        binding.bottomBar.nextText.setTextColor(getColor(R.color.text_gray_300))
        binding.bottomBar.nextText.isEnabled = false
    }

    override fun allowNext() {
        binding.bottomBar.nextText.setTextColor(getColor(R.color.text_gray_700))
        binding.bottomBar.nextText.isEnabled = true
    }

    /**
     * Hides the page label, the bottom bar and the toolbar, then adds a finish fragment with no
     * extras.
     */
    override fun finishForm() {
        val transaction = supportFragmentManager.beginTransaction()

        binding.currentPageLabel.visibility = View.GONE
        binding.bottomBar.root.visibility = View.GONE
        binding.toolbar.visibility = View.GONE

        transaction.add(
            R.id.youContainerFragment, FormFinishFragment())
        transaction.commit()
    }

    override val activityLayout: Int get() {
        return R.layout.weekly_progress_activity
    }

}

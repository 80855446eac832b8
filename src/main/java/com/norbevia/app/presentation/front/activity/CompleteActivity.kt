/*
 * Shows the workout-complete screen and exposes its clicks, message text, back presses and intent
 * data as streams for WorkoutCompletePresenter. The presenter drives the screen back through
 * setMessage, setSendEnabled and moveActivity. onCreated styles the views before it subscribes the
 * presenter, and onDestroying unsubscribes it.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityCompleteBinding
import com.norbevia.app.domain.presentation.workout.WorkoutCompletePresenter
import com.norbevia.app.domain.presentation.workout.WorkoutCompleteView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.textChangesString
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.koin.android.ext.android.inject

class CompleteActivity : BaseActivity<ActivityCompleteBinding>(), WorkoutCompleteView {

    override val activityLayout = R.layout.activity_complete

    private val presenter by inject<WorkoutCompletePresenter>()

    /**
     * Lazy, so the binding is read only when the presenter first asks for it, not when the
     * activity is constructed.
     */
    override val completeTrigger: Observable<Unit> by lazy { binding.completeWorkout.clicks() }

    /**
     * onBackPressed emits here instead of calling super, so pressing back never finishes the
     * screen by itself.
     */
    override val backPressedTrigger = BehaviorSubject.create<Unit>()

    /**
     * Read from the launching intent on first access, and throws NoSuchElementException if the
     * serializer finds no data.
     */
    override val workoutCompleteData by lazy {
        NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
            .read(intent, WorkoutCompleteView.WorkoutCompleteData::class) ?: throw NoSuchElementException()
    }

    override val messageInputTrigger by lazy { binding.inputMessage.textChangesString() }

    override val messageSendTrigger by lazy { binding.buttonSend.clicks() }

    override fun onCreated() {
        val colorList =
            ColorStateList.valueOf(this.getAttributeColor(R.attr.colorPrimary))
        binding.headerTitle.setTextColor(colorList)
        binding.buttonSend.backgroundTintList = colorList
        // Only clients see the message section; for everyone else mainLayout is removed from the
        // layout.
        if (!NorbeViaApplication.getInstance().isClient()) {
            binding.mainLayout.visibility = View.GONE
        }
        presenter.subscribe(this)
    }

    override fun onDestroying() = presenter.unsubscribe(this)

    override fun setMessage(text: String) {
        binding.inputMessage.setText(text)
        Toast.makeText(
            this,
            "Success! Your message has been sent to your coach.",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun setSendEnabled(enabled: Boolean) {
        binding.buttonSend.isEnabled = enabled
        // A disabled send button is shown at half opacity.
        binding.buttonSend.alpha = if (enabled) 1f else 0.5f
    }

    override fun moveActivity() {
        // A non-blank userID returns to the previous screen. A blank one, such as "" or " ", opens
        // MainActivity with an empty parameter list.
        if (workoutCompleteData.userID.isNotBlank()) {
            this@CompleteActivity.finish()
        } else {
            startActivity(NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
                .write(Intent(this@CompleteActivity, MainActivity::class.java), arrayOf<Any>().toList()))
        }
    }

    override fun onBackPressed() {
        backPressedTrigger.onNext(Unit)
    }
}

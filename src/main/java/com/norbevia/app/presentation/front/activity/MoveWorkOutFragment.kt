/*
 * Shows a dialog about moving a workout and hands its two button clicks to MoveWorkoutPresenter as
 * the view's trigger streams. It reads the update request and the grouped workout from the same
 * arguments bundle. The presenter is subscribed in onCreated and unsubscribed in onDestroying.
 * openWorkout passes the chosen group on by local broadcast, then closes the dialog.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.norbevia.app.R
import com.norbevia.app.databinding.MoveWorkoutFragmentBinding
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView
import com.norbevia.app.domain.presentation.workout.MoveWorkoutPresenter
import com.norbevia.app.domain.presentation.workout.MoveWorkoutView
import com.norbevia.app.domain.presentation.workout.WorkoutUpdateRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.NoSuchElementException

import org.koin.android.ext.android.inject

class MoveWorkOutFragment : BaseDialogFragment<MoveWorkoutFragmentBinding>(), MoveWorkoutView {

    private val presenter: MoveWorkoutPresenter by inject()

    // Deserialized from the fragment arguments; null when no arguments were set
    override val request: WorkoutUpdateRequest? by lazy {
        arguments?.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>()
                .read(it, WorkoutUpdateRequest::class) ?: throw NoSuchElementException()

        }
    }

    override val groupedWorkout: ExerciseGroupView.GroupedWorkout? by lazy {
        // Reads the same bundle as request, with the same null and throw rules.
        arguments?.let {
            NorbeViaApplication.instance.koin.get<ParametersSerializer>()
                .read(it, ExerciseGroupView.GroupedWorkout::class) ?: throw NoSuchElementException()

        }
    }

    override val moveWorkoutTrigger: Observable<Unit> by lazy {
        // Lazy, so binding is first touched when this is read, and the same Observable is returned
        // afterwards.
        binding.moveToday.clicks()
    }
    override val refuseToMoveTrigger: Observable<Unit> by lazy {
        binding.refuse.clicks()
    }

    override val fragmentLayout: Int
        get() = R.layout.move_workout_fragment

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun openWorkout() {
        // Without a group, nothing is sent and the dialog stays open.
        groupedWorkout?.let {
            // A receiver must register for the action "openGroup" and read the extra "group".
            val intent = Intent("openGroup")
            intent.putExtra("group", it)
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
            dismiss()
        }
    }

}

/*
 * Shows one group of a grouped workout at a time as a list of exercises and pages forward and back
 * through the groups; moving past the last group opens a completion screen. The workout arrives as
 * an intent extra, and the index of the group on screen, order, is kept across recreation in the
 * saved state bundle. Adapter events for clicks, saved progress and scroll requests go into
 * BehaviorSubjects that the view interface exposes, along with next and previous click streams.
 * The presenter is subscribed in onCreated and unsubscribed in onDestroying.
 */
package com.norbevia.app.presentation.front.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityExercisegrouplistBinding
import com.norbevia.app.domain.presentation.workout.ExerciseDetailView
import com.norbevia.app.domain.presentation.workout.ExerciseGroupPresenter
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView
import com.norbevia.app.domain.presentation.workout.WorkoutCompleteView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.SavePerformanceRequest
import com.norbevia.app.presentation.front.adapter.ExercisesListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.TimerBottomSheet
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.util.extension.getAttributeColor
import com.norbevia.app.presentation.util.extension.getExtra
import com.norbevia.app.presentation.util.extension.startActivity
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.subjects.BehaviorSubject

import org.koin.android.ext.android.inject

class ExerciseGroupActivity : BaseActivity<ActivityExercisegrouplistBinding>(), ExerciseGroupView {

    companion object {
        private const val ORDER_BUNDLE_KEY = "order_bundle_key"
    }

    private val presenter by inject<ExerciseGroupPresenter>()

    private val adapter by lazy {
        // Each adapter callback forwards its value straight into the matching subject. Being lazy,
        // the adapter is built on first use in onCreated, after the subject fields have been
        // initialized.
        ExercisesListAdapter(onClickTrigger::onNext, onSaveProgress::onNext, onSomthScrollItem::onNext)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreated() {
        // The toolbar title comes from the group at index order. Indexing throws if order is
        // outside the groups list.
        binding.toolbarView.configure(
            ToolbarType.Compact,
            groupedWorkout.group.groups[order].title ?: "",
            ::onBackPressed,
            ::openTimer,
            R.drawable.timer_minimal_style_2
        )
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setItems(groupedWorkout.group.groups[order])

        presenter.subscribe(this)
    }

    private fun openTimer() {
        TimerBottomSheet().show(
            supportFragmentManager,
            "timer"
        )
    }

    /**
     * Index into groupedWorkout.group.groups of the group on screen; setItems is the only method
     * that changes it, apart from the restore in onCreate.
     */
    var order: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restore the saved group position
        savedInstanceState?.let { bundle ->
            order = bundle.getInt(ORDER_BUNDLE_KEY)
            // A step of 0 keeps order unchanged but reruns setItems, which reloads the list and
            // button labels for the restored index. For example, a restored order of 2 with 4
            // groups takes the middle branch.
            if (order > 0) {
                setItems(0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            ORDER_BUNDLE_KEY,
            order
        )
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun openExerciseDetail(exercise: TaskList.Item.Workout.Exercise) {
        startActivity<ExerciseDetailActivity>(
            ExerciseDetailView.ExerciseDetailData(
                exercise,
                groupedWorkout.userId
            )
        )

    }

    /**
     * Lazy, so binding is first touched when the stream is read, not while the activity is being
     * constructed.
     */
    override val nextTrigger by lazy {
        binding.next.clicks()
    }
    override val prevTrigger by lazy {
        binding.preview.clicks()
    }
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives late still receives
     * the last clicked exercise.
     */
    override val onClickTrigger: BehaviorSubject<TaskList.Item.Workout.Exercise> = BehaviorSubject.create()


    override val onSaveProgress: BehaviorSubject<SavePerformanceRequest> = BehaviorSubject.create()
    override val onSomthScrollItem: BehaviorSubject<String> = BehaviorSubject.create()

    override val activityLayout: Int
        get() = R.layout.activity_exercisegrouplist

    // Moves by step groups; the last group offers "complete", moving past it opens the completion screen
    @SuppressLint("SetTextI18n")
    override fun setItems(step: Int) {
        // With 4 groups and order 2, a step of 1 gives temp 3, the last group, which shows
        // "complete". One more step gives temp 4, equal to the size, which opens the completion
        // screen. A negative temp or one above the size matches no branch and changes nothing.
        val temp = order + step
        if (temp == 0) {

            // The first group has no previous group, so the previous label is blanked.
            binding.previewText.text = ""
            order = temp
            binding.nextText.text = getString(R.string.calendar_dates_next)

            adapter.setItems(groupedWorkout.group.groups[temp])

            binding.recycler.scheduleLayoutAnimation()

            changeTitle(groupedWorkout.group.groups[temp].title)


        } else if (temp > 0 && temp < groupedWorkout.group.groups.size - 1) {

            adapter.setItems(groupedWorkout.group.groups[temp])

            binding.recycler.scheduleLayoutAnimation()

            changeTitle(groupedWorkout.group.groups[temp].title)

            // order is updated only after the list and title have been switched to the new group.
            order = temp
            binding.previewText.text = getString(R.string.previous)
            binding.imageComplete.visibility = View.GONE
            binding.nextText.text = getString(R.string.calendar_dates_next)

        } else if (temp ==groupedWorkout.group.groups.size - 1 ) {
            adapter.setItems(groupedWorkout.group.groups[temp])

            binding.recycler.scheduleLayoutAnimation()

            changeTitle(groupedWorkout.group.groups[temp].title)

            order = temp
            binding.nextText.text = getString(R.string.complete)

            binding.imageComplete.visibility = View.VISIBLE
            // The icon and the next label are tinted with the theme's colorPrimary to mark the
            // final group.
            binding.imageComplete.imageTintList = ColorStateList.valueOf(
                getAttributeColor(
                    R.attr.colorPrimary
                )
            )
            binding.nextText.setTextColor(
                ColorStateList.valueOf(
                    getAttributeColor(
                        R.attr.colorPrimary
                    )
                ))
        }
        else if(temp==groupedWorkout.group.groups.size){
            // The completion data is built from the user id plus the group's id and title. Calling
            // finish afterwards removes this screen from the back stack.
            startActivity<CompleteActivity>(
                WorkoutCompleteView.WorkoutCompleteData(
                    groupedWorkout.userId,
                    TaskList.Item.Workout.Complete(
                        groupedWorkout.group.id,
                        groupedWorkout.group.title
                    )
                )
            )
            finish()
        }
    }

    override fun successDialog() {
        Toast.makeText(this, "Progress Saved", Toast.LENGTH_LONG).show()
    }

    override fun scrollToItem(position: String) {
        // The position arrives as text; toInt throws NumberFormatException if it is not a whole
        // number.
        binding.recycler.smoothScrollToPosition(position.toInt())
    }

    /**
     * Same toolbar setup as in onCreated, only with the new title; a null title shows as empty.
     */
    private fun changeTitle(title: String?) {
        binding.toolbarView.configure(
            ToolbarType.Compact,
            title ?: "",
            ::onBackPressed,
            ::openTimer,
            R.drawable.timer_minimal_style_2
        )
    }

    /**
     * Both extras are read from the intent on first access; onCreated reads groupedWorkout
     * straight away.
     */
    override val groupedWorkout: ExerciseGroupView.GroupedWorkout by lazy { intent.getExtra() }
    override val favoriteWorkoutRequest: FavoriteWorkoutRequest by lazy { intent.getExtra() }

    override fun updateExercisePerformance(exerciseID: String, performance: String) {
        // Changes the exercise objects of the current group in place, so every exercise with a
        // matching id gets the new value. If no id matches, nothing changes.
        groupedWorkout.group.groups[order].exercises.forEach {
            if (it.id == exerciseID) {
                it.currentProgress = performance
            }
        }
    }

}

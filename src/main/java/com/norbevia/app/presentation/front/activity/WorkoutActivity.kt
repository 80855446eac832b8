package com.norbevia.app.presentation.front.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.jakewharton.rxbinding3.view.clicks
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityWorkoutlistBinding
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.workout.ExerciseGroupView
import com.norbevia.app.domain.presentation.workout.WorkoutPresenter
import com.norbevia.app.domain.presentation.workout.WorkoutUpdateRequest
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.WorkoutListItem
import com.norbevia.app.domain.structure.request.FavoriteWorkoutRequest
import com.norbevia.app.domain.structure.request.WorkoutHistoryRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.adapter.WorkoutListAdapter
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.CurrentWorkoutPreference
import com.norbevia.app.presentation.util.extension.withExtras
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * A workout's blocks and exercises, with its description, a favourite toggle in the toolbar and
 * the start button. Opened with the workout's [WorkoutHistoryRequest] and the tab it comes from:
 * from an action the workout is read from [CurrentWorkoutPreference], from resources it is
 * loaded from the history.
 */
class WorkoutActivity : BaseActivity<ActivityWorkoutlistBinding>(), WorkoutView {

    override val activityLayout: Int = R.layout.activity_workoutlist

    private val presenter: WorkoutPresenter by inject()
    private val workoutPreference: CurrentWorkoutPreference by inject()
    private val serializer: ParametersSerializer by inject()

    private val adapter by lazy { WorkoutListAdapter() }

    override val workoutHistoryData: WorkoutHistoryRequest by lazy {
        // A screen opened without the request throws on first access, which happens in onCreated.
        serializer.read(intent, WorkoutHistoryRequest::class) ?: throw NoSuchElementException()
    }

    /**
     * Screens that do not say where they come from are treated as actions.
     */
    override val origin: NavBarItemType by lazy {
        // This lazy default makes the missing origin behave as ACTION everywhere it is read.
        serializer.read(intent, NavBarItemType::class) ?: NavBarItemType.ACTION
    }

    override val startTrigger: Observable<Unit> by lazy { binding.start.clicks() }

    override val onFavoriteWorkout: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The toolbar icon and the FavoriteWorkoutRequest handed on both follow this flag.
     */
    private var isFavorite: Boolean = false

    /**
     * The move dialog sends the group to open once the workout was moved to today, or when the
     * user keeps its day.
     */
    private val openGroupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (intent.getSerializableExtra("group") as? ExerciseGroupView.GroupedWorkout)?.let(::openGroups)
        }
    }

    override fun onCreated() {
        // A workout without a favourite flag starts as not favourite.
        isFavorite = workoutHistoryData.favorite ?: false
        binding.toolbarView.configure(
            ToolbarType.Compact,
            workoutHistoryData.title,
            ::onBackPressed,
            { onFavoriteWorkout.onNext(Unit) },
            favoriteIcon()
        )
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // "openGroup" is sent by MoveWorkOutFragment, which is shown only after subscribe.
        LocalBroadcastManager.getInstance(this).registerReceiver(openGroupReceiver, IntentFilter("openGroup"))
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(openGroupReceiver)
        presenter.unsubscribe(this)
    }

    override fun presentSkeleton() {
        // SKELETON_ROWS placeholder rows show until displayWorkout or displayExercises hides them.
        presentSkeleton(binding.recycler.applySkeleton(R.layout.item_workout_entry_skeleton, SKELETON_ROWS, SkeletonConfig.default(this)))
    }

    override fun getWorkoutPreference(onResult: (workoutData: WorkoutView.WorkoutData) -> Unit) {
        // The preference answers on the thread of its store, so the result is handed to the main
        // thread before it reaches the views.
        workoutPreference.get(workoutHistoryData.workoutId) { data -> runOnUiThread { onResult(data) } }
    }

    override fun displayWorkout(title: String) {
        hideSkeleton()
        binding.toolbarView.configure(
            ToolbarType.Compact,
            title,
            ::onBackPressed,
            { onFavoriteWorkout.onNext(Unit) },
            favoriteIcon()
        )
    }

    override fun displayExercises(exercises: List<WorkoutListItem>, description: String?) {
        hideSkeleton()
        // A null or blank description hides the view, so it takes no space.
        if (description.isNullOrBlank()) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
            // The description is HTML, and the movement method is needed for its links to respond
            // to taps.
            binding.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
            binding.description.movementMethod = LinkMovementMethod.getInstance()
        }
        adapter.setItems(exercises)
    }

    /**
     * An unknown state shows as not favourite. A blank title leaves the shown one; a title
     * reconfigures the toolbar, which also works before the toolbar is attached.
     */
    override fun changeFavoriteState(newState: Boolean?, title: String) {
        isFavorite = newState ?: false
        // Without a title, only the icon is swapped and the shown title stays.
        if (title.isNotBlank()) displayWorkout(title) else binding.toolbarView.updateIcon(favoriteIcon())
    }

    override fun openGroups(group: ExerciseGroupView.GroupedWorkout) {
        // The group screen gets the current favourite state, so both screens show the same icon.
        startActivity(
            serializer.write(
                Intent(this, ExerciseGroupActivity::class.java),
                listOf(group, FavoriteWorkoutRequest(workoutHistoryData.workoutId, isFavorite))
            )
        )
    }

    /**
     * A workout of another day is offered to be moved to today first; the dialog then sends the
     * group back through "openGroup".
     */
    override fun moveWorkoutToday(
        workoutData: TaskList.Item.Workout,
        userId: String,
        groupedWorkout: ExerciseGroupView.GroupedWorkout?
    ) {
        // listOfNotNull drops a missing group, so the dialog then gets only the update request.
        val extras = listOfNotNull(WorkoutUpdateRequest(userId, workoutData.workoutId), groupedWorkout)
        MoveWorkOutFragment()
            .withExtras(*extras.toTypedArray())
            .show(supportFragmentManager, "move_workout")
    }

    private fun favoriteIcon(): Int =
        if (isFavorite) R.drawable.icon_resources_favorites else R.drawable.icon_resources_favorites_border

    private companion object {
        /**
         * This is the number of placeholder rows shown while the workout loads.
         */
        const val SKELETON_ROWS = 6
    }
}

/*
 * Loads the performance history of one exercise and hands it to the view. It first fetches the
 * user profile. Then, inside the map over that result, it builds a history request from the
 * exercise title, the view's userID and the profile's organizationId. That inner request is
 * subscribed on its own and tied to the view separately, so its results reach setItems apart from
 * the outer chain. Each profile emission starts a new history request.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetPerformanceRequest

class ExerciseDetailPresenter(
    private val getProfileOperation:
    Operation<Unit, UserProfile>,
    private val getExerciseOperation:
    Operation<GetPerformanceRequest, List<TaskList.Item.Workout.PerformanceHistory>>
) : Presenter<ExerciseDetailView>() {

    override fun onSubscribed(view: ExerciseDetailView) {
        getProfileOperation(Unit)
            .runWith(view, true, false, false)
            .map { user ->
                getExerciseOperation(
                    GetPerformanceRequest(
                        view.data.exercise.title,
                        view.data.userID,
                        user.organizationId
                    )
                ).runWith(
                    view,
                    true,
                    true,
                    true
                ).subscribe {
                    view.setItems(it)
                }.disposedBy(view)
            }
            .subscribe()
            .disposedBy(view)
    }

}

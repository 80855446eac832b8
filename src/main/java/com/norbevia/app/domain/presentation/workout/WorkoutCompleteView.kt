/*
 * Lists what the workout-complete presenter needs from its screen: four event streams to listen
 * to, the data it reads, and three calls that update the input, the send button and navigation.
 */
package com.norbevia.app.domain.presentation.workout

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.TaskList
import io.reactivex.Observable

interface WorkoutCompleteView : View {
    /**
     * Holds the user ID and the workout that the presenter copies into the completion request and
     * the message title.
     */
    data class WorkoutCompleteData(val userID: String, val workout: TaskList.Item.Workout.Complete)

    val messageInputTrigger: Observable<String>
    val messageSendTrigger: Observable<Unit>
    val completeTrigger: Observable<Unit>
    val backPressedTrigger: Observable<Unit>
    val workoutCompleteData: WorkoutCompleteData
    fun setMessage(text: String)
    fun setSendEnabled(enabled: Boolean)
    fun moveActivity()
}

package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.task.TaskListView
import com.norbevia.app.domain.presentation.workout.WorkoutView
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.TaskList
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import com.norbevia.app.domain.structure.request.GetResourceRequest

import io.reactivex.Observable

/**
 * The interface for ClientActionsView.
 */
interface ClientActionsView: View {
  /**
   * An observable that triggers when the reload event is initiated.
   */
  val reloadTrigger: Observable<Unit>

  /**
   * An observable that triggers when a list item entry is clicked.
   */
  val itemClickTrigger: Observable<TaskListView.Item.Entry<*>>

  /**
   * An observable that triggers when a day is clicked.
   */
  val dayClickTrigger: Observable<CalendarDay>

  /**
   * An observable that triggers when the result of the status dialog is received.
   */
  val statusDialogResultTrigger: Observable<TaskListView.StatusDialogResult>

  /**
   * Opens the given workout.
   *
   * @param workout The data of the workout to open.
   */
  fun openWorkout(workout: WorkoutView.WorkoutData)

  /**
   * Opens a lesson.
   *
   * @param request The request data for the open lesson operation.
   */
  fun openLesson(request: GetResourceRequest)

  /**
   * Sets the user name for the toolbar.
   *
   * @param userName The user name to set on the toolbar.
   */
  fun updateToolbar(userName: String)

  /**
   * Displays the list of items.
   *
   * @param items The items to display.
   */
  fun displayItems(items: List<TaskListView.Item>)

  /**
   * Opens the status dialog.
   *
   * @param item The item to display.
   */
  fun openStatusDialog(item: TaskListView.Item.Entry<TaskList.Item.Task>)

  /**
   * Manages a client task.
   *
   * @param request The request data for the client task.
   */
  fun manageClientTask(request: GetClientTasksRequest)

  /**
   * Presents the coach.
   *
   * @param presentWorkout Whether a workout should be presented.
   */
  fun onPresentCoach(presentWorkout: Boolean)
}

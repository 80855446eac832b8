package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.CalendarDay
import com.norbevia.app.domain.structure.model.ClientTask
import com.norbevia.app.domain.structure.model.ClientTaskList
import com.norbevia.app.domain.structure.model.CoachInfoList
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.ResourcesInfoList
import com.norbevia.app.domain.structure.model.TagsInfoList
import com.norbevia.app.domain.structure.request.AssignTaskRequest
import com.norbevia.app.domain.structure.request.GetClientTasksRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Lists what the coach can pick for [ManageClientTasksView.request] and filters it by the search
 * text. Library items (workouts, programs, actions, forms, lessons) are assigned to the client on
 * the chosen day; for the new-client form every pick is handed back instead.
 */
class ManageClientTasksPresenter(
    private val getAvailableTasksOperation: Operation<GetClientTasksRequest, ClientTaskList>,
    private val assignTaskOperation: Operation<AssignTaskRequest, Unit>,
    private val getCommunitiesOperation: Operation<Unit, CommunityList>,
    private val getCoachesOperation: Operation<Unit, CoachInfoList>,
    private val getTagsOperation: Operation<Unit, TagsInfoList>,
    private val getResourcesFolderOperation: Operation<Unit, ResourcesInfoList>
) : Presenter<ManageClientTasksView>() {

    override fun onSubscribed(view: ManageClientTasksView) {
        val request = view.request
        // Day selection is hidden only for a request that picks rather than assigns; a null
        // request keeps it shown.
        if (request != null && !request.isAssignment()) {
            view.hideElements()
        }

        // switchMap drops a load that a newer reload request overtakes.
        val tasks = view.reloadTrigger
            .switchMap { load(it).runWith(view, true, false, true) }

        // The full list is kept and only the shown one is filtered, so clearing the search
        // brings every item back.
        Observables.combineLatest(tasks, view.searchValueTrigger.startWith(""))
            .map { (list, search) ->
                ClientTaskList(list.items.filter { it.title.contains(search.trim(), ignoreCase = true) })
            }
            .subscribe(view::showTasks)
            .disposedBy(view)

        // Until a day is picked the item starts on the request's day, or today.
        val day = view.dayClickTrigger.startWith(request?.date ?: CalendarDay.current())

        // withLatestFrom drops picks until day has emitted; the startWith above gives it a value
        // at once, so no pick is lost.
        view.assignTask
            .withLatestFrom(day)
            .concatMap { (task, startDay) ->
                val current = view.request
                // The request is read again at pick time. Without a member id, or for a pick type,
                // the item is handed back and nothing is sent.
                if (current == null || !current.isAssignment()) {
                    view.notifySelectionAndClose(task)
                    // Empty, so the success message and close below run only after an assignment.
                    Observable.empty()
                } else {
                    // concatMap sends assignments one at a time, in pick order.
                    assign(current, task, startDay)
                        .runWith(view, true, true, true)
                        .map { current }
                }
            }
            .subscribe { assigned ->
                view.showSuccessMessage(assigned.type)
                view.close()
            }
            .disposedBy(view)
    }

    /**
     * Library items go to a client; the other types are picks for the new-client form.
     */
    private fun GetClientTasksRequest.isAssignment(): Boolean = when (type) {
        // An assignment also needs memberId, which assign unwraps with !!.
        AssignmentType.WORKOUT,
        AssignmentType.PROGRAM,
        AssignmentType.ACTION,
        AssignmentType.FORM,
        AssignmentType.LESSON -> memberId != null
        else -> false
    }

    /**
     * Every type is mapped to ClientTask id and title, so showTasks and the search treat them
     * alike; library types go through getAvailableTasksOperation with the request.
     */
    private fun load(request: GetClientTasksRequest): Observable<ClientTaskList> = when (request.type) {
        AssignmentType.COMMUNITY -> getCommunitiesOperation(Unit)
            .map { list -> ClientTaskList(list.items.map { ClientTask(it.id, it.title) }) }
        // First and last name are joined and trimmed, so an empty last name leaves no trailing
        // space.
        AssignmentType.COACHES -> getCoachesOperation(Unit)
            // The coach id, not the login id, is what a new client's coach_ids take.
            .map { list ->
                ClientTaskList(list.coaches.map { ClientTask(it.coachId, "${it.firstName} ${it.lastName}".trim()) })
            }
        // A null tag list shows as an empty list.
        AssignmentType.TAGS -> getTagsOperation(Unit)
            .map { list -> ClientTaskList(list.tags.orEmpty().map { ClientTask(it.id, it.title) }) }
        AssignmentType.RESOURCES_FOLDER -> getResourcesFolderOperation(Unit)
            .map { list -> ClientTaskList(list.resources.map { ClientTask(it.id, it.title) }) }
        else -> getAvailableTasksOperation(request)
    }

    /**
     * The item type goes as the lowercase name of the assignment type, e.g. "workout".
     */
    private fun assign(request: GetClientTasksRequest, task: ClientTask, day: CalendarDay): Observable<Unit> =
        assignTaskOperation(
            AssignTaskRequest(
                id = task.id,
                member_id = request.memberId!!,
                event_date = day.toDateString(),
                program_item_type = request.type.name.lowercase()
            )
        )
}

/*
 * Loads one resource when a view subscribes and shows it, then sends a favorite update for that
 * resource each time the view's favorite trigger fires and passes each returned item to the view.
 * Every subscription is disposed along with the view.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Resource
import com.norbevia.app.domain.structure.model.ResourceList
import com.norbevia.app.domain.structure.request.GetResourceRequest
import com.norbevia.app.domain.structure.request.PutLessonFavoriteRequest

import io.reactivex.subjects.BehaviorSubject

class ResourceDisplayPresenter(
    private val getResourceOperation: Operation<GetResourceRequest, Resource>,
    private val putLessonFavorite: Operation<PutLessonFavoriteRequest, ResourceList.Item>
) : Presenter<ResourceDisplayView>() {

    override fun onSubscribed(view: ResourceDisplayView) {
        getResourceOperation(GetResourceRequest(view.request.userID, view.request.resourceId, view.request.created,view.request.organizationId))
            .runWith(view, true, false, true)
            .subscribe(view::displayResource).disposedBy(view)

        // Favorite results go through a BehaviorSubject, which keeps the latest item for the
        // updateLesson subscriber. flatMap lets overlapping calls run at once, and isFavorite is
        // read again on each trigger.
        BehaviorSubject.create<ResourceList.Item>().run {
            view.lessonFavoriteTrigger
                .flatMap { putLessonFavorite(PutLessonFavoriteRequest(view.request.resourceId, view.request.isFavorite)).runWith(view, true, true, true) }
                .subscribe(::onNext).disposedBy(view)
            subscribe(view::updateLesson).disposedBy(view)
        }

    }

}

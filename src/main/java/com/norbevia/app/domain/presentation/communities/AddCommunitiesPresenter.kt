/*
 * Drives the add or edit community screen. It starts a request from the view's existing community
 * and keeps that request's title in step with the name input. Submit is enabled only while the
 * title is non-blank. A chosen photo is uploaded, and on submit the latest request is sent with
 * the uploaded photo's URL before the view closes. The three subjects hold the state that these
 * subscriptions share.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Optional
import com.norbevia.app.domain.structure.model.PostResource
import com.norbevia.app.domain.structure.model.filterNotEmpty
import com.norbevia.app.domain.structure.model.toOptional
import com.norbevia.app.domain.structure.request.AddCommunityRequest
import com.norbevia.app.domain.structure.request.UploadFileRequest
import io.reactivex.subjects.BehaviorSubject

class AddCommunitiesPresenter(
    private val addCommunityOperation: Operation<AddCommunityRequest, Unit>,
    private val addPostResourceOperation: Operation<UploadFileRequest, PostResource>
) : Presenter<AddCommunitiesView>() {

    override fun onSubscribed(view: AddCommunitiesView) {

        // Built from view.community; when it carries a value, the subscription below turns it into
        // the starting request, copying its id, title and image URL.
        val statusCommunity = Optional.behaviorSubject(view.community)
        val photoResourceTrigger = BehaviorSubject.create<PostResource>()
        // Holds the request to send; every name change replaces it, and the submit chain reads it
        // through withLatestFrom.
        val communityRequestTrigger = Optional.behaviorSubject<AddCommunityRequest>()

        statusCommunity.subscribe {
            it?.value?.let { value ->
                communityRequestTrigger.onNext(AddCommunityRequest(value.id, value.title, value.imageUrl).toOptional())
            }
        }.disposedBy(view)

        view.communityNameTrigger.map {
            // With no starting request, a new one carries only the typed title; otherwise the
            // existing request object is changed in place, keeping its id and image URL, and
            // emitted again.
            var request: AddCommunityRequest? = AddCommunityRequest(title = it)
            if (communityRequestTrigger.value?.value != null) {
                request = communityRequestTrigger.value?.value
                request?.title = it
            }
            communityRequestTrigger.onNext(request.toOptional())
        }.subscribe().disposedBy(view)

        // A title of "  " or an empty optional disables submit, and any non-blank title enables
        // it.
        communityRequestTrigger.map {
            it.value?.title.isNullOrBlank().not()
        }.subscribe(view::setSubmitEnabled).disposedBy(view)

        view.photoSendTrigger
            .flatMap { uri ->
                addPostResourceOperation.invoke(UploadFileRequest(uri, "organization_communities"))
                    .runWith(view, true, true, false)
                    .map {
                        // Stored until submit; a later upload replaces the earlier resource.
                        photoResourceTrigger.onNext(it)
                        view.presentImage(uri)
                    }
            }.subscribe().disposedBy(view)


        view
            .submitTrigger
            .withLatestFrom(communityRequestTrigger) { _, request ->
                request
            }.filterNotEmpty()
            .flatMap {
                // An uploaded photo's URL overrides the image URL copied from the community; with
                // no upload, a null URL becomes an empty string and an existing URL is kept.
                photoResourceTrigger.value?.url?.let { url ->
                    it.imageUrl = url
                } ?: run {
                    if (it.imageUrl == null) {
                        it.imageUrl = ""
                    }
                }

                addCommunityOperation.invoke(it)
                    .runWith(view, true, true, true)
            }
            .doOnError {
                // Loading is turned off after both failure and success, and the view closes only
                // on success.
                view.setLoading(false)
            }.subscribe {
                view.setLoading(false)
                view.close()
            }
            .disposedBy(view)



    }
}

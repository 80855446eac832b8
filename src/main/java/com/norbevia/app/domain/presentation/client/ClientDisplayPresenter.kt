/*
 * Loads a client whenever the view asks for a reload, shows each loaded client, and turns the
 * view's click triggers into navigation requests built from that client. One BehaviorSubject per
 * subscription ties these together: reload results are pushed into it, the display reads from it,
 * and each click pairs with its latest value.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetClientRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.domain.structure.request.NutritionClient

import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

class ClientDisplayPresenter(private val getClientOperation: Operation<GetClientRequest, Client>) : Presenter<ClientDisplayView>() {

    /**
     * Each call builds a fresh subject, so no client state is shared between view subscriptions;
     * every stream is registered with disposedBy(view).
     */
    override fun onSubscribed(view: ClientDisplayView) {
        // Holds the most recently loaded client; every click trigger reads it.
        BehaviorSubject.create<Client>()
            .apply {
                subscribe(view::displayClient)
                    .disposedBy(view)
                // flatMap lets overlapping reloads run at once, so results reach the subject in
                // completion order, not request order; view.request is read anew on every reload.
                view.reloadTrigger
                    .flatMap {
                        getClientOperation(view.request)
                            .runWith(view, true, true, true)
                    }
                    .subscribe(this::onNext)
                    .disposedBy(view)
                // withLatestFrom emits nothing until the subject holds a value, so clicks made
                // before the first successful load are dropped.
                view.progressClickTrigger
                    .withLatestFrom(this) { _, client -> client }
                    .map { GetProgressRequest.Coach(it.id) }
                    .subscribe(view::openProgress)
                    .disposedBy(view)
                view.metricsClickTrigger
                    .withLatestFrom(this) { _, client -> client }
                    .map {
                        // Both requests are keyed by the same client id.
                        Pair(
                            GetMetricListRequest.Coach(it.id),
                            GetAlbumListRequest.Coach(it.id))
                    }
                    .subscribe { view.openData(it.first, it.second) }
                    .disposedBy(view)
                // Unlike the other targets, messages use memberId and conversationId rather than
                // id.
                view.messagesClickTrigger
                    .withLatestFrom(this) { _, client -> client }
                    .map { GetMessageListRequest.Coach(it.memberId, it.conversationId) }
                    .subscribe(view::openMessages)
                    .disposedBy(view)
                view.clientActionsClickTrigger
                    .withLatestFrom(this) { _, client -> client }
                    .subscribe { view.openClientActions(it.id, it.memberId, it.name) }
                    .disposedBy(view)
                view.nutritionActionsClickTrigger
                    .withLatestFrom(this) { _, client -> client }
                    .map { NutritionClient(it.id) }
                    .subscribe(view::openNutrition)
                    .disposedBy(view)
            }
    }

}

/*
 * Defines what the client screen supplies to ClientDisplayPresenter and what it must handle in
 * return: the request to load, six Unit trigger streams, and callbacks for showing a client and
 * opening related screens.
 */
package com.norbevia.app.domain.presentation.client

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetClientRequest
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.domain.structure.request.NutritionClient

import io.reactivex.Observable

interface ClientDisplayView : View {

    /**
     * Read on every reload emission, not once, so a changed value takes effect on the next reload.
     */
    val request: GetClientRequest
    val reloadTrigger: Observable<Unit>
    val progressClickTrigger: Observable<Unit>
    val metricsClickTrigger: Observable<Unit>
    val messagesClickTrigger: Observable<Unit>
    val nutritionActionsClickTrigger: Observable<Unit>
    val clientActionsClickTrigger: Observable<Unit>
    fun displayClient(client: Client)
    fun openProgress(request: GetProgressRequest.Coach)
    fun openData(metricsRequest: GetMetricListRequest.Coach, albumsRequest: GetAlbumListRequest.Coach)
    fun openMessages(request: GetMessageListRequest.Coach)
    /**
     * Nullable here, though the shown presenter always passes a NutritionClient built from the
     * client id.
     */
    fun openNutrition(client: NutritionClient?)
    fun openClientActions(userID: String, memberId: Int, userName: String)

}

/*
 * Contract for a screen that emits coach clicks as requests and displays the Client the presenter
 * fetches for each click.
 */
package com.norbevia.app.domain.presentation.message

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable

interface CoachMessageView : View {

    val clientClickTrigger: Observable<GetMessageListRequest.Coach>

    fun openClientDisplay(request: Client)

}

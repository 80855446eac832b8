package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.you.ProgressCalendar
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.request.GetProgressRequest
import io.reactivex.Observable

/**
 * Container screen of the progress tabs: it loads the summary and hands it to the tabs.
 */
interface ProgressMainView : View {

    /**
     * Emits the time span to load the summary for.
     */
    val reloadTrigger: Observable<ProgressCalendar>

    val userType: UserType

    val progressHeader: ProgressHeader

    val request: GetProgressRequest

    /**
     * Passes the loaded summary on to the tabs.
     */
    fun dispatchData(data: ProgressSummary)

    /**
     * Called when loading the summary fails, in place of dispatchData.
     */
    fun onRequestFail(throwable: Throwable)
}

package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import io.reactivex.Observable

/**
 * Add or edit community screen: a title and an optional cover photo.
 */
interface AddCommunitiesView : View {

    /**
     * The community being edited; null when a new one is added.
     */
    val community: CommunityList.Community?

    val communityNameTrigger: Observable<String>

    /**
     * Emits the local path of a picked cover photo.
     */
    val photoSendTrigger: Observable<String>

    val submitTrigger: Observable<Unit>

    /**
     * The view does not enable submit on its own. It follows this call.
     */
    fun setSubmitEnabled(enabled: Boolean)

    /**
     * Shows the picked photo from its local path.
     */
    fun presentImage(url: String)

    fun close()
}

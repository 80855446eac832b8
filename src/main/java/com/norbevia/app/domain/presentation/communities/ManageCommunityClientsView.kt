/*
 * Declares what the community client management screen exposes: streams for reloads, user
 * selections and search text, plus calls to show the client list or close.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityUsersList
import com.norbevia.app.domain.structure.request.GetCommunityUsersRequest
import io.reactivex.Observable

interface ManageCommunityClientsView : View {
    val reloadTrigger: Observable<GetCommunityUsersRequest>
    fun showClientList(clients: CommunityUsersList)
    val userSelected: Observable<UserCommunityState>
    val searchValueTrigger: Observable<String>
    fun close()

    /**
     * Pairs a selected user and community with the isInCommunity membership flag.
     */
    data class UserCommunityState(
        val userId: Int,
        val communityId: Int,
        val isInCommunity: Boolean
    )
}

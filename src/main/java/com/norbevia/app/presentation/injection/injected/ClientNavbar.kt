/*
 * Supplies the client's navigation entries as a fixed five-item list, in this order: actions, then
 * communities or progress, data, messages and "you". Each item pairs icon and title resource ids
 * with a create lambda, so no fragment is built until that lambda is called. Most fragments get
 * UserType.CLIENT as an extra, and the task list also gets the organization id. Only the second
 * slot varies, decided by the community permission flag.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.presentation.task.ProgressHeader
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.presentation.front.fragment.ClientDataFragment
import com.norbevia.app.presentation.front.fragment.ClientMessageListFragment
import com.norbevia.app.presentation.front.fragment.CommunitiesListFragment
import com.norbevia.app.presentation.front.fragment.ProgressMainFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar

class ClientNavbar : Navbar {
    /**
     * organizationId reaches only the actions fragment, and communityPermission only decides the
     * second slot. The list length is always five.
     */
    override fun getItems(
        communityPermission: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        return listOf(
            Navbar.Item(
                id = NavBarItemType.ACTION,
                disabledIcon = R.drawable.ic_home,
                enabledIcon = R.drawable.ic_home,
                title = R.string.navbar_actions,
                create = {
                    TaskListFragment().withExtras(
                        UserType.CLIENT,
                        organizationId
                    )
                }
            ),
            resolveCommunityItem(communityPermission),
            Navbar.Item(
                id = NavBarItemType.DATA,
                disabledIcon = R.drawable.ic_data,
                enabledIcon = R.drawable.ic_data,
                title = R.string.navbar_data,
                create = { ClientDataFragment().withExtras(UserType.CLIENT) }
            ),
            Navbar.Item(
                id = NavBarItemType.MESSAGES,
                disabledIcon = R.drawable.ic_message_client,
                enabledIcon = R.drawable.ic_message_client,
                title = R.string.navbar_messages,
                create = { ClientMessageListFragment() }
            ),
            Navbar.Item(
                id = NavBarItemType.RESOURCES,
                disabledIcon = R.drawable.ic_you,
                enabledIcon = R.drawable.ic_you,
                title = R.string.navbar_you,
                create = { YouFragment().withExtras(UserType.CLIENT) }
            )
        )
    }

    /**
     * Returns exactly one item. With isCommunityEnabled true it gives the communities list, and
     * with false it gives progress.
     */
    private fun resolveCommunityItem(communityPermission: PermissionList) =
        if (communityPermission.isCommunityEnabled) {
            Navbar.Item(
                id = NavBarItemType.COMMUNITIES,
                disabledIcon = R.drawable.ic_community,
                enabledIcon = R.drawable.ic_community,
                title = R.string.navbar_communities,
                create = { CommunitiesListFragment().withExtras(UserType.CLIENT) }
            )
        } else {
            // Progress is built for the client request with its header shown, so it fills the slot
            // communities would otherwise take.
            Navbar.Item(
                id = NavBarItemType.PROGRESS,
                disabledIcon = R.drawable.ic_progress,
                enabledIcon = R.drawable.ic_progress,
                title = R.string.navbar_progress,
                create = {
                    ProgressMainFragment().withExtras(
                        GetProgressRequest.Client,
                        UserType.CLIENT,
                        ProgressHeader.VISIBLE
                    )
                }
            )
        }
}

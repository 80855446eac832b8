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

/**
 * Client tabs, in order: actions, then communities or progress, then data, messages and you. There
 * are always five items.
 */
class ClientNavbar : Navbar {
    override fun getItems(
        communityPermission: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        // List order is tab order. The second slot depends on the community permission, so the
        // positions of later tabs never shift.
        return listOf(
            Navbar.Item(
                type = NavBarItemType.ACTION,
                icon = R.drawable.ic_home,
                iconSelected = R.drawable.ic_home,
                title = R.string.navbar_actions,
                fragment = {
                    withExtras(
                        fragment = TaskListFragment(),
                        UserType.CLIENT,
                        organizationId
                    )
                }
            ),
            resolveCommunityItem(communityPermission),
            Navbar.Item(
                type = NavBarItemType.DATA,
                icon = R.drawable.ic_data,
                iconSelected = R.drawable.ic_data,
                title = R.string.navbar_data,
                fragment = { withExtras(ClientDataFragment(), UserType.CLIENT) }
            ),
            Navbar.Item(
                type = NavBarItemType.MESSAGES,
                icon = R.drawable.ic_message_client,
                iconSelected = R.drawable.ic_message_client,
                title = R.string.navbar_messages,
                fragment = { ClientMessageListFragment() }
            ),
            Navbar.Item(
                type = NavBarItemType.RESOURCES,
                icon = R.drawable.ic_you,
                iconSelected = R.drawable.ic_you,
                title = R.string.navbar_you,
                fragment = { withExtras(YouFragment(), UserType.CLIENT) }
            )
        )
    }

    /**
     * When communities are enabled, progress is replaced by communities rather than added, so a
     * client never sees both tabs.
     */
    private fun resolveCommunityItem(communityPermission: PermissionList) =
        if (communityPermission.isCommunityEnabled) {
            Navbar.Item(
                type = NavBarItemType.COMMUNITIES,
                icon = R.drawable.ic_community,
                iconSelected = R.drawable.ic_community,
                title = R.string.navbar_communities,
                fragment = { withExtras(CommunitiesListFragment(), UserType.CLIENT) }
            )
        } else {
            // The progress tab asks for the client's own progress and shows its header.
            Navbar.Item(
                type = NavBarItemType.PROGRESS,
                icon = R.drawable.ic_progress,
                iconSelected = R.drawable.ic_progress,
                title = R.string.navbar_progress,
                fragment = {
                    withExtras(
                        fragment = ProgressMainFragment(),
                        request = GetProgressRequest.Client,
                        userType = UserType.CLIENT,
                        headerVisibility = ProgressHeader.VISIBLE
                    )
                }
            )
        }
}

/*
 * Builds the coach's navigation entries: messages and clients always come first, communities
 * appears only when permitted, and "you" is always last. The result therefore has three or four
 * items, and organizationId is not used.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.presentation.front.fragment.ClientGroupedFragment
import com.norbevia.app.presentation.front.fragment.CommunitiesListFragment
import com.norbevia.app.presentation.front.fragment.ConversationListFragment
import com.norbevia.app.presentation.front.fragment.YouFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar

class CoachNavbar : Navbar {
    override fun getItems(
        communityPermission: PermissionList,
        organizationId: Int
    ): List<Navbar.Item> {
        val items = listOf(
            Navbar.Item(
                id = NavBarItemType.MESSAGES,
                disabledIcon = R.drawable.ic_message_client,
                enabledIcon = R.drawable.ic_message_client,
                title = R.string.navbar_messages,
                create = { ConversationListFragment() }
            ),
            Navbar.Item(
                id = NavBarItemType.CLIENTS,
                disabledIcon = R.drawable.ic_clients,
                enabledIcon = R.drawable.ic_clients,
                title = R.string.navbar_clients,
                create = { ClientGroupedFragment() }
            )
        )
        // The if/else is an expression, and the trailing plus applies to its result, so RESOURCES
        // is appended in both branches. With communities enabled the list is MESSAGES, CLIENTS,
        // COMMUNITIES, RESOURCES; without it, MESSAGES, CLIENTS, RESOURCES.
        return if (communityPermission.isCommunityEnabled) {
            // The first argument is positional and sets the item's id.
            items + Navbar.Item(
                NavBarItemType.COMMUNITIES,
                disabledIcon = R.drawable.ic_community,
                enabledIcon = R.drawable.ic_community,
                title = R.string.navbar_communities,
                create = { CommunitiesListFragment().withExtras(UserType.COACH) }
            )
        } else {
            items
        } + Navbar.Item(
            id = NavBarItemType.RESOURCES,
            disabledIcon = R.drawable.ic_you,
            enabledIcon = R.drawable.ic_you,
            title = R.string.navbar_you,
            create = { YouFragment().withExtras(UserType.COACH) }
        )
    }
}

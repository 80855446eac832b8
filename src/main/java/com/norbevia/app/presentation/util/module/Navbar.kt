/*
 * Defines bottom navigation tabs: an implementation builds the Items, each with icon and title
 * resource ids and a Fragment factory, from permissions and an organization id.
 */
package com.norbevia.app.presentation.util.module

import androidx.fragment.app.Fragment
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList

interface Navbar {
    data class Item(
        val id: NavBarItemType,
        val enabledIcon: Int,
        val disabledIcon: Int,
        val title: Int,
        val create: () -> Fragment,
    )

    fun getItems(communityPermission: PermissionList, organizationId: Int): List<Navbar.Item>
}

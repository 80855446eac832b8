/*
 * Builds the bottom-navigation items shown when the user type is impersonated, each item pairing
 * icons and a title with a lambda that creates its fragment only when invoked. Items come out in a
 * fixed order: home, progress, data, then nutrition only when the community permission enables it,
 * then notes. Every item uses the same drawable for its enabled and disabled icon, and every
 * fragment except progress receives UserType.IMPERSONATED through withExtras.
 */
package com.norbevia.app.presentation.injection.injected

import com.norbevia.app.R
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.main.NavBarItemType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.presentation.front.fragment.ClientDataFragment
import com.norbevia.app.presentation.front.fragment.ClientProgressFragment
import com.norbevia.app.presentation.front.fragment.NotesFragment
import com.norbevia.app.presentation.front.fragment.NutritionFragment
import com.norbevia.app.presentation.front.fragment.TaskListFragment
import com.norbevia.app.presentation.util.extension.withExtras
import com.norbevia.app.presentation.util.module.Navbar
import com.norbevia.app.presentation.util.module.Navbar.Item

class ImpersonatedNavbar : Navbar {
    /**
     * Only the home task list also receives organizationId. listOfNotNull drops the nutrition slot
     * when it is disabled, so with isNutritionEnabled false the result has four items with notes
     * fourth, and with it true there are five with nutrition fourth.
     */
    override fun getItems(communityPermission: PermissionList, organizationId: Int) = listOf(
        Item(
            id = NavBarItemType.ACTION,
            enabledIcon = R.drawable.ic_home,
            disabledIcon = R.drawable.ic_home,
            title = R.string.navbar_home,
            create = {
                TaskListFragment().withExtras(
                    UserType.IMPERSONATED,
                    organizationId
                )
            }
        ),
        Item(
            id = NavBarItemType.PROGRESS,
            enabledIcon = R.drawable.ic_progress,
            disabledIcon = R.drawable.ic_progress,
            title = R.string.progress_title,
            create = { ClientProgressFragment().withExtras() }
        ),
        Item(
            id = NavBarItemType.DATA,
            enabledIcon = R.drawable.ic_data,
            disabledIcon = R.drawable.ic_data,
            title = R.string.data_title,
            create = { ClientDataFragment().withExtras(UserType.IMPERSONATED) }
        )
    ) + listOfNotNull(
        if (communityPermission.isNutritionEnabled)
            Item(
                id = NavBarItemType.NUTRITION,
                enabledIcon = R.drawable.ic_fork_knife,
                disabledIcon = R.drawable.ic_fork_knife,
                title = R.string.nutrition
            ) { NutritionFragment().withExtras(UserType.IMPERSONATED) }
        else null,
        Item(
            id = NavBarItemType.NOTES,
            enabledIcon = R.drawable.ic_notes,
            disabledIcon = R.drawable.ic_notes,
            title = R.string.notes
        ) { NotesFragment().withExtras(UserType.IMPERSONATED) }
    )
}

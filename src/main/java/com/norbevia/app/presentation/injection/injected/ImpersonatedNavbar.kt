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

/**
 * Tab set for a coach viewing the app as a client; most screens get UserType.IMPERSONATED so they
 * know whose data to show.
 */
class ImpersonatedNavbar : Navbar {
    /**
     * Home, progress and data tabs are always present, in that order; nutrition appears only when
     * the community permission enables it, and notes always comes last. Only the home tab receives
     * organizationId.
     */
    override fun getItems(communityPermission: PermissionList, organizationId: Int) = listOf(
        Item(
            type = NavBarItemType.ACTION,
            activeIconRes = R.drawable.ic_home,
            defaultIconRes = R.drawable.ic_home,
            titleRes = R.string.navbar_home,
            block = {
                TaskListFragment().withExtras(
                    UserType.IMPERSONATED,
                    organizationId
                )
            }
        ),
        Item(
            type = NavBarItemType.PROGRESS,
            activeIconRes = R.drawable.ic_progress,
            defaultIconRes = R.drawable.ic_progress,
            titleRes = R.string.progress_title,
            block = { ClientProgressFragment().withExtras() }
        ),
        Item(
            type = NavBarItemType.DATA,
            activeIconRes = R.drawable.ic_data,
            defaultIconRes = R.drawable.ic_data,
            titleRes = R.string.data_title,
            block = { ClientDataFragment().withExtras(UserType.IMPERSONATED) }
        )
    ) + listOfNotNull(
        if (communityPermission.isNutritionEnabled)
            Item(
                type = NavBarItemType.NUTRITION,
                activeIconRes = R.drawable.ic_fork_knife,
                defaultIconRes = R.drawable.ic_fork_knife,
                titleRes = R.string.nutrition
            ) { NutritionFragment().withExtras(UserType.IMPERSONATED) }
        else null,
        Item(
            type = NavBarItemType.NOTES,
            activeIconRes = R.drawable.ic_notes,
            defaultIconRes = R.drawable.ic_notes,
            titleRes = R.string.notes
        ) { NotesFragment().withExtras(UserType.IMPERSONATED) }
    )
}

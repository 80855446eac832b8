package com.norbevia.app.domain.presentation.you

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.menu.SideMenuItem
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import io.reactivex.Observable

/**
 * Contract of the "You" screen: the user's profile with a menu of options that depend on
 * permissions.
 */
interface YouView : View {

    val userType: UserType

    val sideMenuItemClickTrigger: Observable<SideMenuItem>

    fun presentProfile(profile: UserProfile)

    /**
     * Shows only the menu options the permissions allow.
     */
    fun setupOptions(permissions: PermissionList)

    fun onRequestFail(throwable: Throwable)

    fun presentNutrition()

    /**
     * Opens connected apps for the given user id.
     */
    fun presentConnectedApps(userId: String)

    /**
     * Opens progress for the given user id.
     */
    fun presentProgress(userId: String)

    fun presentResources()

    fun presentSwitchAccount()

    fun presentHelpDesk()

    fun presentPrivacyPolicy()

    fun presentNotifications()

    /**
     * Opens the profile screen; the overload with a profile shows it on this screen.
     */
    fun presentProfile()

    fun close()
}

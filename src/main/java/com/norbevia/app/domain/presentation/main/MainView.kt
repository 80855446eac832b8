/*
 * Declares what the main screen must supply and accept. It provides profile, app-type, token and
 * socket queries, and observable triggers for logout, unread-count reloads, received counts and
 * regained connectivity. It accepts commands for badges, the navbar, the notification prompt,
 * account setup calls and navigation.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.PermissionList
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest

import io.reactivex.Observable

interface MainView : View {
    /**
     * Nullable, so callers must handle the case where no profile is available.
     */
    fun getUserProfile(): UserProfile?
    fun isClientApp(): Boolean
    /**
     * Every field of Request is optional, so a pending request may carry any subset of them, or
     * none.
     */
    val pendingRequest: Request
    fun isEligibleForPromptNotifications(): Boolean
    fun getLogoutClickTrigger(): Observable<Unit>
    fun getUnreadMessagesCountReloadTrigger(): Observable<Unit>
    fun getUnreadMessagesCountReceivedTrigger(): Observable<Int>
    fun getOnConnectInternet(): Observable<Unit>
    fun close()
    fun initGleap(id: String, name: String, email: String)
    fun saveUserId(user: UserProfile)
    fun customizeCrashlytics(it: UserProfile)
    /**
     * The count is nullable, and the item type selects which navbar entry gets the badge.
     */
    fun setBadge(number: Int?, type: NavBarItemType)
    /**
     * The organization id may be null, while the permission list is required.
     */
    fun displayNavbar(permission: PermissionList, organizationId: Int?)
    val unreadMessagesCountRequest: GetMessageListRequest
    fun promptNotificationPermission()
    fun broadcastConverstationState(updateconversation: HashMap<String, Map<String, Any>>)
    fun userType(): UserType
    fun presentArchivedScreen()
    fun presentMain()
    fun getSocketUrl(): String?
    fun getTokenInfo(): String
}

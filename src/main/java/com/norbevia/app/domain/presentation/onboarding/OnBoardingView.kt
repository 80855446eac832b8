package com.norbevia.app.domain.presentation.onboarding

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import io.reactivex.Observable

/**
 * Onboarding pages; clients and coaches see different pages for the same state.
 */
interface OnBoardingView : View {

    /**
     * Emits the state of the page currently shown.
     */
    val currentState: Observable<BoardingState>

    /**
     * Emits when the page's main button is pressed.
     */
    val primaryAction: Observable<Unit>

    /**
     * Emits when the user skips the current page.
     */
    val skip: Observable<Unit>

    val closeTrigger: Observable<Unit>

    /**
     * Emits the picked avatar image, sent as the avatar's base64 content.
     */
    val avatarSendTrigger: Observable<String>

    /**
     * Decides between present and presentClient: client users get the client page of each state.
     */
    fun isClient(): Boolean

    fun userType(): UserType

    /**
     * True when the system asks for the notification permission, so its page is shown.
     */
    fun hasNotificationDialog(): Boolean

    fun promptNotificationPermission()

    /**
     * Shows the coach page of the given state.
     */
    fun present(state: BoardingState)

    /**
     * Shows the client page of the given state.
     */
    fun presentClient(state: BoardingState)

    fun presentImage(url: String)

    fun imageNotLoad()

    /**
     * Opens connecting apps for the user with the given id.
     */
    fun showConnectAccounts(id: String)

    fun brandLoaded()

    fun close()
}

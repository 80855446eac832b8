package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType

/**
 * Contract of the splash screen: the presenter decides between login and main, switching to the
 * requested organization first when one is given.
 */
interface SplashScreenView : View {

    /**
     * Organization the app was opened for (e.g. from a notification); null when none was requested.
     */
    val organizationId: Int?

    val isClientApp: Boolean

    fun userType(): UserType

    /**
     * The organization is named by its name here, not by organizationId.
     */
    fun presentSwitchOrg(name: String)

    /**
     * The two ways out of the splash; the presenter calls one of them.
     */
    fun startLogin()

    fun startMain()
}

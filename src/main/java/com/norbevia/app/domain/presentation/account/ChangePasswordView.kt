/*
 * Describes what the change-password presenter needs from its screen: three input streams, an
 * optional reset token, and callbacks for success, closing or opening the main screen.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ResetPasswordToken
import io.reactivex.Observable

interface ChangePasswordView : View {

    val submitTrigger: Observable<Unit>

    val passwordTrigger: Observable<String>

    val repeatPasswordTrigger: Observable<String>

    /**
     * Non-null means the reset flow: its token goes into the request and its email into the
     * follow-up login.
     */
    val token: ResetPasswordToken?

    fun presentSuccessMessage()

    fun finishSuccessfully()

    fun openMain()

    class SamePasswordError : RuntimeException()
}

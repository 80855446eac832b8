/*
 * Contract that the reset-password presenter drives: four input streams for the email, the code
 * and the two taps, plus three screen outcomes.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ResetPasswordToken
import io.reactivex.Observable

interface ResetPasswordView : View {
    val emailTrigger: Observable<String>
    val submitTrigger: Observable<Unit>
    val confirmCodeTrigger: Observable<Unit>
    val codeTrigger: Observable<String>

    fun presentInvalidCode()

    fun presentResetPassword(token: ResetPasswordToken)

    fun showSuccess(email: String)
}

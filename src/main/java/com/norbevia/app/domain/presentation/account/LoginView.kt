/*
 * Login screen contract: email, password and submit streams, the user type to log in as, and a
 * finish callback.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.presentation.client.UserType
import io.reactivex.Observable

interface LoginView : View {

    val emailTrigger: Observable<String>

    val passwordTrigger: Observable<String>

    val submitTrigger: Observable<Unit>

    fun userType(): UserType

    fun finishSuccessfully()

    /**
     * Error types that the view can tell apart by class.
     */
    class InvalidCredentialsError : RuntimeException()

    class InvalidAccountTypeError : RuntimeException()

    class AccountExpiredError : RuntimeException()

}

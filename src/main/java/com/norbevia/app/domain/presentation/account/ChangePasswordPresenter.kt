/*
 * Turns the change-password form into a request. On each submit it takes the latest password and
 * repeat values, validates them, sends the change and shows a success message. When the view
 * carries a reset token, it logs in with the password from the response and opens the main screen.
 * Without a token it finishes the view. Both subscriptions are tied to the view through
 * disposedBy.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.misc.validate
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.validator.LengthValidator
import com.norbevia.app.domain.logic.validator.NonBlankValidator
import com.norbevia.app.domain.logic.validator.RepeatValidator
import com.norbevia.app.domain.logic.validator.SpecialCharacterValidator
import com.norbevia.app.domain.structure.model.PasswordResponse
import com.norbevia.app.domain.structure.request.ChangePasswordRequest
import com.norbevia.app.domain.structure.request.LoginRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class ChangePasswordPresenter(
        private val changePasswordOperation: Operation<ChangePasswordRequest, PasswordResponse>,
        private val loginOperation: Operation<LoginRequest, Unit>
) : Presenter<ChangePasswordView>() {

    override fun onSubscribed(view: ChangePasswordView) {
        // withLatestFrom emits only on submit, and only after both text streams have produced a
        // value, so an earlier submit is dropped. The token string is read from the view at each
        // submit.
        val buttonSend = view.submitTrigger
                .withLatestFrom(view.passwordTrigger) { _, newPassword -> newPassword }
                .withLatestFrom(view.repeatPasswordTrigger)
                .flatMap { (password, repeat) -> validate(password, repeat, view.token?.token).handleWith(view) }
                .flatMap { changePasswordOperation.invoke(it).runWith(view, true, true, true) }
                .subscribe { passwordResponse ->
                    view.presentSuccessMessage()
                    // The token decides the path: with a token the user is logged in with the
                    // password returned in the response, and without one the screen simply closes.
                    if (isResettingWithoutLogin(view))
                        performLogin(view, passwordResponse.password)
                    else
                        view.finishSuccessfully()
                }

        buttonSend.disposedBy(view)
    }

    private fun performLogin(view: ChangePasswordView, password: String) {
        // With a null email nothing happens here, so after the success message neither openMain
        // nor finishSuccessfully runs.
        view.token?.email?.let {
            val login = loginOperation
                    .invoke(LoginRequest(it, password))
                    .runWith(view, true, true, true)
                    .map { view.openMain() }
                    .subscribe()
            login.disposedBy(view)
        }
    }

    /**
     * Built with Observable.create, so validation runs on each subscription, and an exception
     * thrown by a validator reaches subscribers as onError.
     */
    private fun validate(password: String, repeatPassword: String, token: String?): Observable<ChangePasswordRequest> {
        return Observable.create {
            val newPassword = password.trim().validate(NonBlankValidator())
                    .validate(LengthValidator(8))
                    .validate(SpecialCharacterValidator())

            // The repeat value is checked against newPassword, the trimmed result of the chain
            // above, so this check is reached only after that chain returns.
            val repeat = repeatPassword.trim().validate(RepeatValidator(newPassword))

            it.onNext(ChangePasswordRequest(newPassword, repeat, token))
            it.onComplete()
        }
    }

    private fun isResettingWithoutLogin(view: ChangePasswordView) = view.token != null

}

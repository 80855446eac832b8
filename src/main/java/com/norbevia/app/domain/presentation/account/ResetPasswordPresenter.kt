/*
 * Drives the password-reset screen through two flows set up when the view subscribes. A submit tap
 * takes the latest email, trims and validates it into a request, runs the reset operation, then
 * shows success. A confirm tap pairs the latest email and code, runs the confirm-code operation,
 * and opens the reset screen or an invalid-code message depending on whether a token came back.
 * Both subscriptions are tied to the view through disposedBy.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.misc.validate
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.validator.EmailValidator
import com.norbevia.app.domain.logic.validator.NonBlankValidator
import com.norbevia.app.domain.structure.model.ResetPasswordToken
import com.norbevia.app.domain.structure.request.ResetPasswordConfirmCodeRequest
import com.norbevia.app.domain.structure.request.ResetPasswordRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class ResetPasswordPresenter(
        private val resetPasswordOperation: Operation<ResetPasswordRequest, Unit>,
        private val confirmCodeOperation: Operation<ResetPasswordConfirmCodeRequest, ResetPasswordToken>
) : Presenter<ResetPasswordView>() {

    override fun onSubscribed(view: ResetPasswordView) {
        // withLatestFrom drops any submit tap that arrives before emailTrigger has emitted
        // anything.
        view.submitTrigger
                .withLatestFrom(view.emailTrigger, BiFunction { _: Unit, mail: String -> mail })
                .flatMap { validate(it).handleWith(view) }
                .flatMap { resetPasswordOperation(it).runWith(view, true, true, true) }
                .subscribe {
                    // Reads the address through a new blocking subscription to emailTrigger, not
                    // from the validated request.
                    view.showSuccess(view.emailTrigger.blockingFirst())
                }
                .disposedBy(view)

        // Confirm taps are ignored until both email and code have emitted at least once.
        view.confirmCodeTrigger.withLatestFrom(
                view.emailTrigger,
                view.codeTrigger,
                Function3<Unit, String, String, Pair<String, String>> { _, email, code -> email to code }
        ).flatMap { (mail, code) ->
            confirmCodeOperation(ResetPasswordConfirmCodeRequest(mail, code)).runWith(view, true, true, true)
        }.subscribe {
            if (it.token != null) {
                view.presentResetPassword(it)
            } else {
                view.presentInvalidCode()
            }
        }.disposedBy(view)
    }

    private fun validate(email: String): Observable<ResetPasswordRequest> {
        // Runs the non-blank validator before the email validator on the trimmed text, then emits
        // one request without completing.
        return Observable.create { subscriber ->
            val validEmail = email.trim()
                    .validate(NonBlankValidator())
                    .validate(EmailValidator())

            subscriber.onNext(ResetPasswordRequest(validEmail))
        }
    }
}

/*
 * Drives login. On submit it validates the latest email and password, logs in, and loads the
 * profile for the view's user type. It then fetches and saves the configuration for that profile
 * before finishing. Each step starts only after the previous one emits, each goes through runWith
 * with the view, and the single subscription is disposed with the view.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.domain.architecture.misc.validate
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.handleWith
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.logic.validator.EmailValidator
import com.norbevia.app.domain.logic.validator.NonBlankValidator
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.structure.model.Configuration
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.LoginRequest
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class LoginPresenter(
        private val loginOperation: Operation<LoginRequest, Unit>,
        private val getAndSaveConfigurationOperation: Operation<UserProfile, Configuration>,
        private val getProfileOperation: Operation<UserType, UserProfile>
) : Presenter<LoginView>() {

    override fun onSubscribed(view: LoginView) {

        // A submit is ignored until both the email and password streams have emitted once, and it
        // uses their latest values at the moment of the tap.
        val loginProcess = view.submitTrigger
                .withLatestFrom(view.emailTrigger) { _, mail -> mail }
                .withLatestFrom(view.passwordTrigger)
                .flatMap { (mail, password) -> validate(mail, password).handleWith(view) }
                .flatMap { loginOperation.invoke(it).runWith(view, true, true, true) }
                .flatMap { getProfileOperation.invoke(view.userType()).runWith(view, true, true, true) }
                .flatMap { getAndSaveConfigurationOperation.invoke(it).runWith(view, true, true, true) }
                .subscribe { view.finishSuccessfully() }

        loginProcess.disposedBy(view)
    }

    /**
     * Both fields are trimmed first. The email must pass both checks, while the password only
     * needs to be non-blank. A thrown validator error reaches handleWith as onError.
     */
    private fun validate(email: String, password: String): Observable<LoginRequest> {
        return Observable.create {
            val emailResult = email.trim().validate(NonBlankValidator())
                    .validate(EmailValidator())

            val passwordResult = password.trim().validate(NonBlankValidator())

            it.onNext(LoginRequest(emailResult, passwordResult))
            it.onComplete()
        }
    }
}

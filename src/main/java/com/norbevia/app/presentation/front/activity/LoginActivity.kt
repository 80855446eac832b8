/*
 * The login screen. It passes email and password text changes and submit clicks to a presenter,
 * and shows loading on the submit button. After a successful login it sends the user onward:
 * clients must first have accepted the terms and conditions, then everyone goes to the main screen
 * or to onboarding. Errors go through a chain of handlers. One handler opens a warning screen for
 * a wrong account type, one shows credential and validation errors on the form, and the base
 * activity's handler is last.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import androidx.core.view.isVisible
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityLoginBinding
import com.norbevia.app.domain.architecture.misc.Validator
import com.norbevia.app.domain.logic.handler.CombinedErrorHandler
import com.norbevia.app.domain.logic.handler.CustomErrorHandler
import com.norbevia.app.domain.presentation.account.LoginPresenter
import com.norbevia.app.domain.presentation.account.LoginView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.warning.WarningActivity
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.handler.CustomFormErrorHandler
import com.norbevia.app.presentation.util.extension.setLoading
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.extension.underline
import com.norbevia.app.presentation.util.module.Form
import com.norbevia.app.presentation.util.onboarding.OnBoardingPreferences
import com.norbevia.app.presentation.util.onboarding.TermsAndConditionsPreferences
import com.jakewharton.rxbinding3.view.clicks
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject

class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginView {

    private val presenter: LoginPresenter by inject()
    private val onBoardingPreferences: OnBoardingPreferences by inject()
    private val termsAndConditions: TermsAndConditionsPreferences by inject()

    /**
     * The form groups the error view with both inputs, so CustomFormErrorHandler can show messages
     * next to these fields.
     */
    private val form by lazy { Form(binding.error, binding.inputEmail, binding.inputPassword) }

    override val activityLayout = R.layout.activity_login

    override fun onCreated() {
        binding.resetPassword.underline()
        binding.resetPassword.setOnClickListener {
            startActivity<ResetPasswordActivity>()
        }

        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override val emailTrigger by lazy { binding.inputEmail.textChangesString() }

    override val passwordTrigger by lazy { binding.inputPassword.textChangesString() }

    override val submitTrigger by lazy { binding.submit.clicks() }

    override fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
        binding.submitIndicator.isVisible = loading
    }

    override fun finishSuccessfully() {
        // Only client accounts are checked for accepted terms; other account types go straight to
        // the main or onboarding choice.
        if (NorbeViaApplication.getInstance().isClient()) {
            termsAndConditions.isTermsAndConditionsAccepted { isAccepted ->
                if (isAccepted) {
                    openMainOrBoarding()
                } else {
                    // If the terms are not yet accepted, the user goes to the terms screen instead
                    // of the main screen or onboarding.
                    startActivity<TermsAndConditionsActivity>()
                }
            }
        } else {
            openMainOrBoarding()
        }
        // This activity is finished after whichever next screen was chosen, so the back button
        // does not return to login.
        finish()
    }

    fun openMainOrBoarding() {
        // The stored onboarding flag decides the next screen: MainActivity once onboarding is
        // done, otherwise the onboarding flow.
        onBoardingPreferences.isOnBoardingDone { isDone ->
            if (isDone) {
                startActivity<MainActivity>()
            } else {
                startActivity<NorbeViaOnBoardingActivity>()
            }
        }
    }

    override val handler by lazy {
        CombinedErrorHandler(
            CustomErrorHandler(
                LoginView.InvalidAccountTypeError::class to {
                    // For an invalid account type, the warning screen is opened with the REDIRECT
                    // type, written into the intent by the ParametersSerializer from the Koin
                    // container.
                    startActivity(
                        NorbeViaApplication.getInstance().koin.get<ParametersSerializer>().write(
                            Intent(this, WarningActivity::class.java),
                            arrayOf(WarningActivity.Type.REDIRECT).toList()
                        )
                    )
                }
            ),
            CustomFormErrorHandler(
                form,
                LoginView.InvalidCredentialsError::class to R.string.login_error,
                Validator.Error::class to R.string.login_error
            ),
            super.handler
        )
    }
}

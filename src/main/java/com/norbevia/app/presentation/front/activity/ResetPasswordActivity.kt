/*
 * Runs a two-step password reset screen: the user enters an email and submits, then types a reset
 * code and confirms it. The email text, the code text and both button clicks are exposed as lazy
 * observables for the presenter. The presenter calls back to toggle loading, swap to the success
 * panel, flag a wrong code, or hand a token on to the password change screen. Validation failures
 * are routed through a handler that writes them onto the email form.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.view.View
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityResetpasswordBinding
import com.norbevia.app.domain.architecture.misc.Validator
import com.norbevia.app.domain.logic.handler.CombinedErrorHandler
import com.norbevia.app.domain.presentation.account.ResetPasswordPresenter
import com.norbevia.app.domain.presentation.account.ResetPasswordView
import com.norbevia.app.domain.structure.model.ResetPasswordToken
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.logic.handler.CustomFormErrorHandler
import com.norbevia.app.presentation.util.extension.setLoading
import com.norbevia.app.presentation.util.extension.textChangesString
import com.norbevia.app.presentation.util.module.Form
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ResetPasswordActivity : BaseActivity<ActivityResetpasswordBinding>(), ResetPasswordView {

    private val presenter: ResetPasswordPresenter by inject()
    override val emailTrigger: Observable<String> by lazy { binding.inputEmail.textChangesString() }
    override val submitTrigger: Observable<Unit> by lazy { binding.submit.clicks() }
    override val confirmCodeTrigger: Observable<Unit> by lazy { binding.submitCode.clicks() }
    override val codeTrigger: Observable<String> by lazy { binding.inputResetCode.textChangesString() }
    /**
     * Validator.Error is mapped to the invalid-email message shown on the email form. The
     * superclass handler is combined with it rather than replaced.
     */
    override val handler by lazy { CombinedErrorHandler(CustomFormErrorHandler(form, Validator.Error::class to R.string.resetpassword_invalid_email), super.handler) }

    /**
     * This is lazy because it needs the binding. It ties the general error label to the email
     * input.
     */
    private val form by lazy { Form(binding.error, binding.inputEmail) }

    override val activityLayout: Int = R.layout.activity_resetpassword

    override fun onCreated() {
        // The compact toolbar's back action calls onBackPressed.
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.changepassword_title), ::onBackPressed)
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
        // The indicator is visible only while loading. Otherwise it is GONE, so it takes no layout
        // space.
        binding.submitIndicator.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }

    override fun showSuccess(email: String) {
        // On success the form panel is hidden and the done panel is shown in its place.
        binding.containerForm.setVisibility(View.GONE)
        binding.containerDone.setVisibility(View.VISIBLE)
        // The submitted email is substituted into the done description with String.format.
        binding.resetLabel.text = String.format(getString(R.string.resetpassword_done_description), email)
    }

    override fun presentResetPassword(token: ResetPasswordToken) {
        // finish does not end this method, so the next activity still starts. This screen simply
        // leaves the back stack.
        finish()
        val serializer: ParametersSerializer = NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve(InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition()))
        // The token is written into the intent as a one-element list for ChangePasswordActivity.
        startActivity(serializer.write(Intent(this, ChangePasswordActivity::class.java), listOf(token)))
    }

    override fun presentInvalidCode() {
        // A separate Form bound to the code error label and code input keeps the invalid-code
        // message off the email form.
        val form = Form(binding.resetCodeError, binding.inputResetCode)
        form.setError(getString(R.string.resetpassword_invalid_reset_code))
        form.markError()
    }
}

/*
 * Lets the user set a new password, acting as the view side of ChangePasswordPresenter. It exposes
 * text changes of the two password inputs and submit clicks as triggers. It subscribes the
 * presenter in onCreated and unsubscribes it in onDestroying, and receives callbacks to show
 * loading, show a success toast, finish, or open MainActivity. An optional ResetPasswordToken is
 * read lazily from the intent. Errors go through a combined handler that maps known error classes
 * to form messages.
 */
package com.norbevia.app.presentation.front.activity

import android.view.View
import android.widget.Toast
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityChangepasswordBinding
import com.norbevia.app.domain.architecture.misc.Validator
import com.norbevia.app.domain.logic.handler.CombinedErrorHandler
import com.norbevia.app.domain.logic.validator.RepeatValidator
import com.norbevia.app.domain.presentation.account.ChangePasswordPresenter
import com.norbevia.app.domain.presentation.account.ChangePasswordView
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
import java.util.NoSuchElementException
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ChangePasswordActivity : BaseActivity<ActivityChangepasswordBinding>(), ChangePasswordView {

    private val presenter by inject<ChangePasswordPresenter>()

    // Read from the intent extras only when there are any
    override val token: ResetPasswordToken? by lazy {
        // With null or empty extras the token is null; when extras exist, a failed read throws
        // NoSuchElementException instead of yielding null.
        if (intent.extras?.isEmpty == false) {
            NorbeViaApplication.instance.koin.instanceRegistry
                .resolve<ParametersSerializer>(
                    InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
                )
                .read(intent, ResetPasswordToken::class) ?: throw NoSuchElementException()
        } else null
    }

    override val activityLayout: Int get() = R.layout.activity_changepassword

    /**
     * The form handler maps the mismatch, same-password and generic Validator errors to their
     * messages, and is combined with the inherited handler.
     */
    override val handler by lazy {
        CombinedErrorHandler(
            CustomFormErrorHandler(
                form,

                RepeatValidator.Error::class to R.string.changepassword_error_matching,
                ChangePasswordView.SamePasswordError::class to R.string.changepassword_error_same,
                Validator.Error::class to R.string.changepassword_error_requirements
            ),
            super.handler
        )
    }
    /**
     * Ties the shared error view to both password inputs, which the form handler reports against.
     */
    private val form by lazy {
        Form(
            binding.error,
            binding.inputNewPassword, binding.inputConfirmPassword
        )
    }

    /**
     * The triggers are lazy, so the binding views are read only when the presenter first uses them
     * after subscribing in onCreated.
     */
    override val passwordTrigger: Observable<String> by lazy { binding.inputNewPassword.textChangesString() }
    override val repeatPasswordTrigger: Observable<String> by lazy { binding.inputConfirmPassword.textChangesString() }
    override val submitTrigger: Observable<Unit> by lazy { binding.submit.clicks() }

    override fun onCreated() {
        binding.toolbarView.configure(ToolbarType.Compact, getString(R.string.changepassword_title), { onBackPressed() })
        // Must stay paired with the unsubscribe in onDestroying so the presenter releases this
        // view.
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun setLoading(loading: Boolean) {
        binding.submit.setLoading(loading)
        // GONE rather than INVISIBLE, so the indicator takes no layout space when idle.
        binding.submitIndicator.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun finishSuccessfully() {
        finish()
    }

    override fun presentSuccessMessage() {
        Toast.makeText(baseContext, applicationContext.resources.getString(R.string.changepassword_success), Toast.LENGTH_SHORT).show()
    }

    override fun openMain() {
        startActivity<MainActivity>()
        // Finishing removes this screen, so pressing back in MainActivity does not return here.
        finish()
    }
}

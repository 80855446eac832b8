/*
 * Shows the screen for an archived client, which offers to go back to login or to switch accounts.
 * Going back to login is not handled here: the tap is pushed into the logOut subject. The screen's
 * presenter, subscribed in onCreated and unsubscribed in onDestroying, is handed this view and can
 * respond with presentLogin.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityArchivedUserBinding
import com.norbevia.app.domain.presentation.archived.ArchivedClientPresenter
import com.norbevia.app.domain.presentation.archived.ArchivedClientView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.fragment.SwitchAccountListDialogFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

class ArchivedClientActivity : BaseActivity<ActivityArchivedUserBinding>(), ArchivedClientView {

    override val activityLayout: Int = R.layout.activity_archived_user

    private val presenter: ArchivedClientPresenter by inject()
    /**
     * Emits Unit on every tap of the back-to-login button.
     */
    override val logOut: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreated() {
        presenter.subscribe(this)
        binding.backToLogin.setOnClickListener {
            logOut.onNext(Unit)
        }
        binding.switchAccounts.setOnClickListener {
            // Opens the account switcher as a dialog on this activity's fragment manager under the
            // tag "dialog".
            SwitchAccountListDialogFragment.newInstance().show(supportFragmentManager, "dialog")
        }
    }

    override fun presentLogin() {
        // Serializes an empty parameter list into a LoginActivity intent before starting it.
        // FLAG_ACTIVITY_NO_HISTORY keeps the login screen off the back stack once the user leaves
        // it. This activity is not finished here.
        NorbeViaApplication.instance.getKoin().instanceRegistry
            .resolve<ParametersSerializer>(
                InstanceRequest("", ParametersSerializer::class, null, emptyParameterDefinition())
            )
            .write(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY), emptyList())
            .let(::startActivity)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }
}

/*
 * Routes the app at launch: the activity hands itself to an injected presenter when created and
 * detaches when destroyed, and implements the SplashScreenView callbacks that open login or main
 * in a fresh task, or show a toast naming the organization being switched to. When opening main,
 * it either forwards a serialized origin and content pair from its own intent or passes the
 * launching extras through MainActivityRequestMapper.
 */
package com.norbevia.app.presentation.front.activity

import android.content.Intent
import android.os.Bundle

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivitySplashscreenBinding
import com.norbevia.app.domain.architecture.misc.map
import com.norbevia.app.domain.presentation.main.SplashScreenPresenter
import com.norbevia.app.domain.presentation.main.SplashScreenView
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.logic.mapper.MainActivityRequestMapper
import com.norbevia.app.presentation.util.extension.startActivity

import org.koin.android.ext.android.inject

class SplashScreenActivity : BaseActivity<ActivitySplashscreenBinding>(),
    SplashScreenView {

    private val presenter: SplashScreenPresenter by inject()

    /**
     * The value is read as a double and truncated to Int. It is null when the intent has no
     * extras, and Bundle.getDouble gives 0.0, so 0, when the key is absent.
     */
    override val organizationId: Int? by lazy { intent.extras?.getDouble("organization_id")?.toInt() }

    override val activityLayout: Int
        get() = R.layout.activity_splashscreen
    override val isClientApp: Boolean
        get() = NorbeViaApplication.instance.isClient()

    override fun presentSwitchOrg(name: String) {
        showToast("${getString(R.string.switching_to)} $name")
    }

    override fun onCreated() {
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun startLogin() {
        startActivity<LoginActivity> {
            // Using CLEAR_TASK with NEW_TASK leaves login as the only screen in the task, so
            // pressing back cannot return to the splash.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        overridePendingTransition(0, 0)
    }

    override fun startMain() {
        val bundle = intent?.extras ?: Bundle()

        // A serialized origin takes precedence. Otherwise the whole extras bundle, or an empty one
        // when there are none, goes through the mapper.
        if (bundle.getSerializable("origin") != null) {
            startActivity<MainActivity> {
                putExtra("content", bundle.getSerializable("content"))
                putExtra("origin", bundle.getSerializable("origin"))
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            startActivity<MainActivity> (
               bundle.map(MainActivityRequestMapper())
            ) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        overridePendingTransition(0, 0)
    }
}

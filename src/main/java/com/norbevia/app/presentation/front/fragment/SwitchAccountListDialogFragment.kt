/*
 * Shows a dialog listing accounts the user can switch to, driven by a presenter that is subscribed
 * in onCreated and unsubscribed in onDestroying. The presenter calls back through the view
 * methods: the progress methods toggle the spinner, presentSwitchAccount fills the list, and
 * presentMain restarts at the main screen. Row taps flow out through accountSelectedTrigger.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.FragmentItemListDialogListDialogBinding
import com.norbevia.app.domain.presentation.account.SwitchAccountView
import com.norbevia.app.domain.presentation.account.SwitchAccountsPresenter
import com.norbevia.app.domain.structure.model.AccountToSwitch
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.MainActivity
import com.norbevia.app.presentation.front.adapter.SwitchAccountsListAdapter
import com.norbevia.app.presentation.front.base.BaseDialogFragment
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class SwitchAccountListDialogFragment :
    BaseDialogFragment<FragmentItemListDialogListDialogBinding>(),
    SwitchAccountView {

    companion object {
        fun newInstance(): SwitchAccountListDialogFragment = SwitchAccountListDialogFragment()
    }

    private val presenter by inject<SwitchAccountsPresenter>()

    override fun isClientApp(): Boolean = NorbeViaApplication.getInstance().isClient()

    override fun showProgress() {
        binding.progressContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressContainer.visibility = View.GONE
    }

    override fun presentSwitchAccount(accountsToSwitch: List<AccountToSwitch>) {
        // Loading ends once the accounts arrive, so the spinner is hidden and the list shown
        // together.
        hideProgress()
        binding.list.visibility = View.VISIBLE

        // Each row tap calls onNext on the subject, so the chosen account reaches whatever has
        // subscribed to accountSelectedTrigger.
        val adapter = SwitchAccountsListAdapter(accountsToSwitch.size, accountSelectedTrigger::onNext)

        binding.list.adapter = adapter
        adapter.setItems(accountsToSwitch)
    }

    /**
     * A PublishSubject only delivers items emitted after subscription, so taps made before
     * anything subscribes are not replayed.
     */
    override val accountSelectedTrigger: PublishSubject<AccountToSwitch> = PublishSubject.create<AccountToSwitch>()

    override val fragmentLayout: Int = R.layout.fragment_item_list_dialog_list_dialog

    override fun onCreated() {
        presenter.subscribe(this)
        // The RecyclerView lays out no rows until it has a layout manager.
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentMain() {
        // Closes this activity and those below it in its task. If the fragment is detached,
        // activity and context are null and the safe calls skip each step.
        activity?.finishAffinity()
        val intent = Intent(context, MainActivity::class.java)
        // This flag lets startActivity be called from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

}

/*
 * Lists connectable apps during onboarding and passes the user's actions to an injected presenter.
 * The fragment subscribes itself to the presenter in onCreated and unsubscribes in onDestroying.
 * It exposes two subjects the presenter can observe and receives results back through presentApps
 * and connectToApp. Every resume emits on reload, which signals the presenter again each time the
 * page comes back to the foreground. Tapping a disclosure row pushes that row into
 * onItemClickTrigger.
 */
package com.norbevia.app.presentation.front.fragment.onboarding

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevia.app.R
import com.norbevia.app.databinding.OnboardingClientFourthFragmentBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.onboarding.ConnectedAppsOnBoardingPresenter
import com.norbevia.app.domain.presentation.onboarding.ConnectedAppsOnBoardingView
import com.norbevia.app.domain.structure.model.ConnectedAppItem
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.activity.AppAgreementActivity
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class OnBoardingClientFourthFragment : BaseFragment<OnboardingClientFourthFragmentBinding>(), ConnectedAppsOnBoardingView {

    override val onItemClickTrigger: PublishSubject<ListItem.DisclosureItem> = PublishSubject.create()

    override val reload: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Built lazily on first access. Its disclosure callback forwards each tapped row straight into
     * onItemClickTrigger, with no extra handling in between.
     */
    private val availableAdapter: ListItemAdapter by lazy {
        ListItemAdapter(
            onDisclosureClick = onItemClickTrigger::onNext
        )
    }

    private val presenter: ConnectedAppsOnBoardingPresenter by inject()

    override val fragmentLayout: Int
        get() = R.layout.onboarding_client_fourth_fragment

    override fun onCreated() {
        presenter.subscribe(this)
        binding.apps.layoutManager = LinearLayoutManager(context)
        binding.apps.adapter = availableAdapter
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first, so the presenter gets a point at which to
        // refresh the list.
        reload.onNext(Unit)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
    }

    override fun presentApps(apps: List<ListItem>) {
        availableAdapter.setItems(apps)
    }

    override fun connectToApp(appItem: ConnectedAppItem) {
        activity?.let {
            // The serializer receives a new AppAgreementActivity intent and a one-element list
            // holding the chosen app. The intent it returns is the one that gets started. When the
            // fragment has no activity, nothing is started.
            it.startActivity(
                NorbeViaApplication.instance.koin.get<ParametersSerializer>().write(
                    Intent(it, AppAgreementActivity::class.java),
                    listOf(appItem)
                )
            )
        }
    }

    override fun getTextContent(id: String): String {
        // Looks up a string resource by its name at run time in the activity's package. For
        // example, an id of "title" resolves to the string resource named title.
        return getString(resources.getIdentifier(id, "string", activity?.packageName))
    }

}
